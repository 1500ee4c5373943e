/*
 * Shows bank account details and an amount for the player to confirm a withdrawal. onViewCreated
 * reads a PesalinkData parcelable under "object", plus an amount and a title, from the arguments.
 * It fills the text views and makes confirm send the amount to WithdrawVerifyAccountPresenter. The
 * presenter answers through WithdrawVerifyAccountView: success opens WithdrawSuccessFragment and
 * errors appear in tvErrDesc.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawVerifyAccountPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawVerifyAccountView;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import base.app.modules.common.utils.navigation.fragments.FragmentNavigator;

import k.b.j0;

/**
 * The Pesalink account check: shows the player's default bank account and the amount; confirming
 * asks for the withdrawal to that account.
 */
@SuppressLint("NonConstantResourceId")
public class WithdrawVerifyAccountFragment extends CommonBaseFragment implements WithdrawVerifyAccountView {

    /**
     * Filled by the Moxy presenter binder; the views below are filled by the ButterKnife view
     * binding.
     */
    public WithdrawVerifyAccountPresenter presenter;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.tv_account_name) public TextView tvAccountName;
    @BindView(R.id.tv_account_number) public TextView tvAccountNumber;
    @BindView(R.id.tv_bank_name) public TextView tvBankName;
    @BindView(R.id.tv_amount) public TextView tvAmount;
    @BindView(R.id.tv_err_desc) public TextView tvErrDesc;
    @BindView(R.id.btn_confirm) public Button btnConfirm;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_withdraw_verify_account;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The class has no newInstance, so the caller must set arguments under "object", "amount"
        // and "title". requireArguments throws if no arguments were set at all.
        Bundle args = requireArguments();
        PesalinkData account = j0.a(args.getParcelable("object"));
        String amount = args.getString("amount");
        toolbar.setTitle(args.getString("title"));
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        // account is used with no null check, so the "object" entry has to be present when the
        // view is created.
        tvAccountName.setText(account.getAccountName());
        tvAccountNumber.setText(account.getAccountNumber());
        tvBankName.setText(account.getBankName());
        tvAmount.setText(amount);
        // Only the amount captured at view creation goes to the presenter; the displayed account
        // is not passed with it.
        btnConfirm.setOnClickListener(v -> presenter.confirmWithdraw(amount));
    }

    @Override
    public void onRequestedSuccessfully(String description) {
        FragmentNavigator navigator = ((BaseNavActivity) fragmentPushListener).navigator;
        // If the navigator is null, nothing opens and this screen stays as it is.
        if (navigator != null) {
            // The success screen gets the same arguments as on the code screen: it passes 3 to
            // navigator.goBack when closed and shows the withdraw title.
            navigator.open(WithdrawSuccessFragment.newInstance(getString(R.string.success_title),
                    description, false, 3, true));
        }
    }

    @Override
    public void showErrorMsg(String description) {
        // The text is set before the view is made visible, so the old message never shows while
        // the new one is pending.
        tvErrDesc.setText(description);
        tvErrDesc.setVisibility(View.VISIBLE);
    }
}
