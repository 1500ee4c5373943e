package listeners;

import android.widget.CompoundButton;

import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCFragment;

/**
 * The terms box of the registration; 2: ticking it sends the market's step event (the label).
 */
public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final RegaTCFragment fragment;
    public final String label;
    public final int kind;

    public TermsCheckedListener(RegaTCFragment fragment, String label, int kind) {
        this.fragment = fragment;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (kind == 2 && checked && !label.isEmpty()) {
            fragment.viewModel.analytics.logEvent(label);
        }
    }
}
