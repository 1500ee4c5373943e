package shared.app.base.helpers.dialogs;

import android.app.Dialog;
import android.view.View;

import com.evtario.sportpesa.za.R;

/**
 * Both buttons of the confirm-bet dialog close it; confirm places the bets, cancel gives the
 * place bet button back.
 */
public class ConfirmClickListener implements View.OnClickListener {

    public final DialogBuilder builder;
    public final Dialog dialog;

    public ConfirmClickListener(DialogBuilder builder, Dialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (builder.confirmListener == null) {
            return;
        }
        if (view.getId() == R.id.btn_confirm) {
            builder.confirmListener.onConfirm();
        } else {
            builder.confirmListener.onCancel();
        }
    }
}
