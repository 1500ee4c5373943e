package checks;

import android.widget.RadioGroup;

import com.evtario.sportpesa.za.R;

import com.evtario.sportpesa.ui.betslip.betslip_settings.BetSlipSettingsDialog;

/**
 * The odds-change choice of the bet-slip settings sheet (index 1): "accept" stores that odds
 * changes are accepted automatically.
 */
public class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final BetSlipSettingsDialog dialog;
    public final int index;

    public CheckedChangeListener(BetSlipSettingsDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        dialog.viewModel.preferences.setAcceptOddsChange(checkedId == R.id.rb_accept);
    }
}
