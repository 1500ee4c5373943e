package codehandlers;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.requestcode.RequestCodeFragment;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;

import validation.ValidationError;

/**
 * The request-code dialog's observers: 0 a failed check (its message under the ID or the phone
 * field), 1 a new code was sent (the player is told, the dialog closes).
 */
public final class RequestCodeObserver implements Observer<Object> {

    public final RequestCodeFragment fragment;
    public final int kind;

    public RequestCodeObserver(RequestCodeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            ValidationError error = (ValidationError) value;
            if (!(error.getValue() instanceof Integer)) return;
            TextView line = "PHONE".equals(error.getKey()) ? fragment.binding.phoneError : fragment.binding.idPassportError;
            line.setText((Integer) error.getValue());
            line.setVisibility(View.VISIBLE);
        } else if (kind == 1) {
            ToastUtils.showToast(fragment.getContext(), fragment.getString(R.string.rega_code_sent));
            fragment.dismiss();
        }
    }
}
