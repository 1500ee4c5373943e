package pc;

import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;

import rx.functions.Action0;

/**
 * The login request's start (0) and end (1): the view model's progress on and off.
 */
public final class i_2 implements Action0 {
    public final LoginViewModel model;
    public final int kind;

    public i_2(LoginViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void call() {
        model.progress.setValue(kind == 0);
    }
}
