/*
 * Shows a placeholder tab when no deposit or withdraw method is available. The "any_bool" argument
 * selects withdraw mode, which changes the description and shows the user's balance. The mode is
 * read in onCreate, before onViewCreated uses it to set up the views.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalanceView;

import app.internal.core.funds.LayoutIds;
import app.internal.core.funds.StringIds;
import app.internal.core.funds.ViewIds;

public class NoDepositWithdrawAvailableFragment extends CommonBaseFragment implements UserBalanceView {

    /**
     * False unless "any_bool" is present and true, so a missing argument gives deposit mode.
     */
    public boolean isWithdraw;

    @BindView(ViewIds.tv_description) public TextView tvDescription;
    @BindView(ViewIds.rl_balance) public RelativeLayout rlBalance;
    @BindView(ViewIds.tv_balance) public TextView tvBalance;

    public UserBalancePresenter balancePresenter;

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[] {
                false,
                false,
                false,
                false,
                false
        };
    }

    @Override
    public int getLayoutResourceId() {
        return LayoutIds.fragment_no_deposit_withdraw_available;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if ( this.getArguments() != null ) {
            Bundle bundle = this.getArguments();
            if ( bundle.containsKey( "any_bool" ) ) {
                isWithdraw = bundle.getBoolean( "any_bool" );

                // The balance is only shown on the withdraw tab
                if (isWithdraw)
                    balancePresenter.getBalance();
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setBalance(String amount, String currencyCode) {
        tvBalance.setText(currencyCode + " " + amount);
    }

    @Override
    public void onViewCreated(View contentView, Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);

        tvDescription.setText(
                getString(isWithdraw ?
                        StringIds.no_available_withdraw : StringIds.no_available_deposit)
        );

        // In deposit mode the balance row is removed from the layout with GONE, so it also takes
        // no space.
        rlBalance.setVisibility(isWithdraw ? View.VISIBLE : View.GONE);
    }
}
