package resetsteps;

import com.evtario.sportpesa.authmodule.ui.reset_password.step1.ResetPasswordStep1ViewModel;

/**
 * The reset requests of step 1's view model: even numbers when a request goes out (the progress
 * shows), odd numbers when its answer is in (0/1 the code, 2/3 the link, 4/5 step 1).
 */
public final class ResetPasswordStep1Callback implements rx.functions.Action0 {

    public final ResetPasswordStep1ViewModel model;
    public final int kind;

    public ResetPasswordStep1Callback(ResetPasswordStep1ViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void call() {
        model.progress.setValue(kind % 2 == 0);
    }
}
