package settings;

import android.widget.CompoundButton;

import com.evtario.sportpesa.ui.betslip.betslip_settings.BetSlipSettingsDialog;

/**
 * The switches of the bet-slip settings sheet, stored as they are flipped: 0 direct bet (its
 * status label follows), 1 skip the bet spinner's animation.
 */
public class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final BetSlipSettingsDialog dialog;
    public final int index;

    public SwitchCheckedListener(BetSlipSettingsDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (index == 0) {
            dialog.viewModel.preferences.enableDirectBetMode(checked);
            dialog.updateDirectBetStatus(checked);
        } else {
            dialog.viewModel.preferences.skipSpinnerAnimation(checked);
        }
    }
}
