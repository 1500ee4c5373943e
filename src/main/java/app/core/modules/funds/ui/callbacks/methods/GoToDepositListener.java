package app.core.modules.funds.ui.callbacks.methods;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsFragment;

/**
 * The empty payment methods list's button: opens the funds screen on its deposit tab.
 */
public final class GoToDepositListener implements View.OnClickListener {

    public final PaymentMethodsFragment fragment;

    public GoToDepositListener(PaymentMethodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onBottomButtonsClick(false);
    }
}
