package listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The close buttons of the bottom sheets; the number picks the sheet. 2: the market picker
 * (SelectMarketBottomDialog) closes without a choice.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final DialogFragment dialog;
    public final int kind;

    public CloseClickListener(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 2) {
            dialog.dismiss();
        }
    }
}
