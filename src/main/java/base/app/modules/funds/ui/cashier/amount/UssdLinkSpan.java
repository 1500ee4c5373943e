package base.app.modules.funds.ui.cashier.amount;

import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

/**
 * The secure-payment link of the USSD deposit: opens the method's deposit information.
 */
public final class UssdLinkSpan extends ClickableSpan {
    public final WithdrawDepositAmountFragment fragment;

    public UssdLinkSpan(WithdrawDepositAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onClick(fragment.tvLinkInfo);
    }
}
