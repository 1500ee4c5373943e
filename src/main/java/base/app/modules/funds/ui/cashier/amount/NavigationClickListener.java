package base.app.modules.funds.ui.cashier.amount;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

/**
 * The toolbar's back arrow of the amount screen.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final WithdrawDepositAmountFragment fragment;

    public NavigationClickListener(WithdrawDepositAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
