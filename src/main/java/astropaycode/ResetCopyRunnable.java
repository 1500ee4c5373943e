/*
 * Puts the AstroPay code sheet's copy row back to its resting state once the copy tap's delay has
 * run.
 */
package astropaycode;

import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.astropay.AstropayCodeDialog;

/** The AstroPay code sheet's delayed reset (mode 0): the copy row shows "Copy" again. */
public final class ResetCopyRunnable implements Runnable {

    public final AstropayCodeDialog dialog;
    public final int mode;

    public ResetCopyRunnable(AstropayCodeDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void run() {
        AstropayCodeDialog d = dialog;
        // Clearing isCopied tells the next copy tap that there is no pending reset to cancel.
        d.isCopied = false;
        d.binding.tvCodeCopy.setText(R.string.astropay_code_copy);
        d.binding.tvCodeCopy.setTextColor(d.copyColor);
    }
}
