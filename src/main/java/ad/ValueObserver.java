package ad;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber.IdentificationNumberFragment;

/**
 * The ID-number step's observers: 0 a checked number (it goes to the host), 1 an error (the
 * message id, shown under the field).
 */
public final class ValueObserver implements Observer<Object> {

    public final IdentificationNumberFragment fragment;
    public final int kind;

    public ValueObserver(IdentificationNumberFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            fragment.listener.onIdNumberEntered((String) value);
        } else if (kind == 1) {
            TextView error = (TextView) fragment.binding.h;
            error.setText((Integer) value);
            error.setVisibility(View.VISIBLE);
            fragment.refreshState();
        }
    }
}
