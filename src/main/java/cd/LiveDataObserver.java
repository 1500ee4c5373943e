package cd;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode.RequestCodeDialogFragment;

import validation.ValidationError;

/**
 * The request-code dialog's observers: 0 a failed check (its message under the ID or the phone
 * field), 1 a new code was sent (the opener learns the ID number and phone, the dialog closes).
 */
public final class LiveDataObserver implements Observer<Object> {

    public final RequestCodeDialogFragment dialog;
    public final int kind;

    public LiveDataObserver(RequestCodeDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            ValidationError error = (ValidationError) value;
            boolean phone = "PHONE".equals(error.getKey());
            TextView line = phone ? dialog.binding.tvPhoneErr : dialog.binding.tvIdPassportErr;
            line.setText((Integer) error.getValue());
            line.setVisibility(View.VISIBLE);
            if (phone) dialog.updatePhoneState();
            else dialog.updateIdState();
        } else if (kind == 1) {
            if (dialog.listener != null) {
                dialog.listener.onDialogResult(true, dialog.binding.etIdOrPassport.getTxt(), dialog.binding.etPhone.getTxt());
            }
            dialog.dismiss();
        }
    }
}
