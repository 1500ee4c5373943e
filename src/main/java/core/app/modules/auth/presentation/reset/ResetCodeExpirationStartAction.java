package core.app.modules.auth.presentation.reset;

import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2ViewModel;

/**
 * The reset-code lifetime request of step 2: its request went out (the progress shows).
 */
public final class ResetCodeExpirationStartAction implements rx.functions.Action0 {

    public final ResetPasswordStep2ViewModel model;

    public ResetCodeExpirationStartAction(ResetPasswordStep2ViewModel model) {
        this.model = model;
    }

    @Override
    public void call() {
        model.progress.setValue(true);
    }
}
