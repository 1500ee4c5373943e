package app.core.modules.funds.ui.callbacks.methods;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsFragment;

/**
 * The toolbar's back arrow of the payment methods screen.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final PaymentMethodsFragment fragment;

    public NavigationClickListener(PaymentMethodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
