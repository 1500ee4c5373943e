package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet;

import android.os.Bundle;

import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalanceView;

/**
 * The casino wallet (user menu "pt_transfer_chips", and the body of TransferChipsDialogFragment):
 * loads the sports balance with UserBalancePresenter and then shows the transfer form with it.
 * The form loads the chips itself (TransferChipsViewModel), so it starts from 0 chips.
 * Argument "any_bool": the direction, sports to casino when absent.
 */
public class CasinoWalletFragment extends CommonBaseFragment implements UserBalanceView {

    public UserBalancePresenter balancePresenter;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_casino_wallet;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        balancePresenter.getBalance();
    }

    /** The balance comes formatted ("1,250.00"); the form takes it as a plain number. */
    @Override
    public void setBalance(String balance, String currency) {
        if (getChildFragmentManager().findFragmentById(R.id.fl_casino_wallet_container) != null) return;
        Bundle args = new Bundle();
        args.putBoolean("any_bool", getArguments() == null || getArguments().getBoolean("any_bool", true));
        args.putString("currency", currency);
        args.putString("balance", balance.replace(",", ""));
        args.putString("chips", "0");
        TransferChipsFragment form = new TransferChipsFragment();
        form.setArguments(args);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_casino_wallet_container, form)
                .commitAllowingStateLoss();
    }
}
