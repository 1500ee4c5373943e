package observers;

import androidx.lifecycle.Observer;

import com.evtario.sportpesa.ui.betslip.betslip_share.BetSlipShareDialog;

import sharedialog.ShareLinkResult;

/**
 * The bet slip's share link is ready: the sheet shows the link and its code, and keeps the code
 * for the share message.
 */
public class ShareResponseObserver implements Observer<Object> {

    public final BetSlipShareDialog dialog;
    public final int index;

    public ShareResponseObserver(BetSlipShareDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onChanged(Object value) {
        if (!(value instanceof ShareLinkResult) || dialog.views == null) {
            return;
        }
        ShareLinkResult result = (ShareLinkResult) value;
        dialog.shareCode = result.code;
        dialog.views.tvLinkValue.setText(result.url);
        dialog.views.tvCodeValue.setText(result.code);
    }
}
