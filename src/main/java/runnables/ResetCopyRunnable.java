/*
 * Runnable that puts the bet-slip share sheet's two copy rows back to their idle look. It shows
 * the copy icon again, sets the copy label in the dialog's stored text colour and restores the
 * default row background.
 */
package runnables;

import android.view.View;

import com.evtario.sportpesa.ui.betslip.betslip_share.BetSlipShareDialog;
import com.evtario.sportpesa.za.R;

/**
 * Four seconds after a copy tap on the bet-slip share sheet: both copy rows show "Copy" again,
 * with their copy icons and background.
 */
public class ResetCopyRunnable implements Runnable {

    public final BetSlipShareDialog dialog;
    public final int index;

    public ResetCopyRunnable(BetSlipShareDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void run() {
        // A null views field leaves nothing to update, and resetPending then stays as it was.
        if (dialog.views == null) {
            return;
        }
        // Cleared before the views change, so the dialog sees that no reset is waiting any more.
        dialog.resetPending = false;
        dialog.views.imgCodeCopy.setVisibility(View.VISIBLE);
        dialog.views.tvCodeCopy.setText(R.string.share_betslip_copy);
        dialog.views.tvCodeCopy.setTextColor(dialog.copyTextColor);
        dialog.views.llCopyTheCode.setBackgroundResource(R.drawable.bg_betslip_share_copy);
        dialog.views.imgLinkCopy.setVisibility(View.VISIBLE);
        dialog.views.tvLinkCopy.setText(R.string.share_betslip_copy);
        dialog.views.tvLinkCopy.setTextColor(dialog.copyTextColor);
        dialog.views.llCopyTheLink.setBackgroundResource(R.drawable.bg_betslip_share_copy);
    }
}
