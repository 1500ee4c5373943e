package handlers;

import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2ViewModel;

/**
 * The password change request of the second reset step: 0 it goes out (the send button is off,
 * the progress shows), 1 its answer is in.
 */
public final class RequestStateHandler implements rx.functions.Action0 {

    public final ResetPasswordStep2ViewModel model;
    public final int kind;

    public RequestStateHandler(ResetPasswordStep2ViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void call() {
        model.buttonEnabled.setValue(kind != 0);
        model.progress.setValue(kind == 0);
    }
}
