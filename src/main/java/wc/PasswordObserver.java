package wc;

import android.view.View;

import androidx.lifecycle.Observer;

import com.evtario.sportpesa.authmodule.ui.rega.password.RegaPasswordFragment;

/**
 * The password step's observers: 0 a valid password (the step is done: it goes to the host with
 * the username and ID number the host gave), 1 an error (the message id, under the field).
 */
public final class PasswordObserver implements Observer<Object> {

    public final RegaPasswordFragment fragment;
    public final int kind;

    public PasswordObserver(RegaPasswordFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            fragment.viewModel.repository.logEvent("step2_password");
            fragment.listener.onStepCompleted(fragment.kusername, (String) value, fragment.id);
        } else if (kind == 1) {
            fragment.binding.tvPwdErr.setText((Integer) value);
            fragment.binding.tvPwdErr.setVisibility(View.VISIBLE);
            fragment.updateHoverState();
        }
    }
}
