package sharedialog;

import android.view.View;

import com.evtario.sportpesa.ui.betslip.betslip_share.BetSlipShareDialog;

/**
 * A row of the bet-slip share sheet (0 more, 1 Telegram, 2 Twitter, 3 WhatsApp, 4 copy the link,
 * 5 copy the code): the sheet tells them apart by the row's id.
 */
public class ShareClickListener implements View.OnClickListener {

    public final BetSlipShareDialog dialog;
    public final int index;

    public ShareClickListener(BetSlipShareDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        dialog.onShareClick(view);
    }
}
