package clicks;

import android.view.View;

import com.evtario.sportpesa.ui.betslip.betslip_settings.BetSlipSettingsDialog;

/**
 * The back arrow of the bet-slip settings sheet (index 21) closes it.
 */
public class DialogClickListener implements View.OnClickListener {

    public final BetSlipSettingsDialog dialog;
    public final int index;

    public DialogClickListener(BetSlipSettingsDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissSafely();
    }
}
