package app.client.main.betslip.quickdeposit;

import com.evtario.sportpesa.ui.betslip.QuickDepositFragment;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The provider names of the quick-deposit dropdown, in the order of the dialog's methods. */
public final class ProviderSpinnerAdapter extends ArrayAdapter<String> {

    public final QuickDepositFragment fragment;

    public ProviderSpinnerAdapter(QuickDepositFragment fragment, Context context, int layoutRes,
            String[] providers) {
        super(context, layoutRes, providers);
        this.fragment = fragment;
    }
}
