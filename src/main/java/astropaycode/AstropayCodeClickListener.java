package astropaycode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.astropay.AstropayCodeDialog;

/**
 * The taps of the AstroPay code sheet: 0 (the copy row) copies the code to the clipboard and shows
 * it copied until the sheet's reset runs 4 s later; 1 (the close icon) closes the sheet.
 */
public final class AstropayCodeClickListener implements View.OnClickListener {

    public final AstropayCodeDialog dialog;
    public final int mode;

    public AstropayCodeClickListener(AstropayCodeDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        AstropayCodeDialog d = dialog;
        if (mode != 0) {
            d.dismiss();
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) return;
        clipboard.setPrimaryClip(ClipData.newPlainText("code", d.content));

        d.binding.tvCodeCopy.setText(R.string.astropay_code_copied);
        d.binding.tvCodeCopy.setTextColor(d.copiedColor);
        // The sheet never sets its handler: it is made on the first copy
        if (d.handler == null) d.handler = new Handler(Looper.getMainLooper());
        // A second tap while copied starts the delay again
        if (d.isCopied) d.handler.removeCallbacks(d.copyClickListener);
        d.isCopied = true;
        d.handler.postDelayed(d.copyClickListener, 4000L);
    }
}
