/*
 * Each change of the settings sheet's plus/minus stake control is written straight to the
 * preferences as the default bet amount, so the sheet needs no separate save step.
 */
package counters;

import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView;

import java.math.BigDecimal;

import com.evtario.sportpesa.ui.betslip.betslip_settings.BetSlipSettingsDialog;

/**
 * The default stake of the bet-slip settings sheet (index 14), stored as it changes.
 */
public class CountChangeListener implements PlusMinusCountView.OnCountChangeListener {

    public final BetSlipSettingsDialog dialog;
    public final int index;

    public CountChangeListener(BetSlipSettingsDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onCountChanged(BigDecimal count) {
        dialog.viewModel.preferences.setDefaultBetAmount(count);
    }
}
