package app.betting.core.auth.ui.settings;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.ui.MainActivity;

/**
 * The payment methods row: the host opens the payment methods screen.
 */
public class PaymentMethodsClickListener implements SettingsItemListener {

    public final SettingsFragment fragment;

    public PaymentMethodsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClicked() {
        ((MainActivity) fragment.listener).openMenuPage("pt_payment_methods");
    }
}
