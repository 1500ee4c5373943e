package core.app.modules.auth.presentation.reset;

import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2ViewModel;

/**
 * The reset-code lifetime request of step 2: its request is in (the progress hides).
 */
public final class ResetCodeExpirationEndAction implements rx.functions.Action0 {

    public final ResetPasswordStep2ViewModel model;

    public ResetCodeExpirationEndAction(ResetPasswordStep2ViewModel model) {
        this.model = model;
    }

    @Override
    public void call() {
        model.progress.setValue(false);
    }
}
