package listeners;

import com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity.VerifyIdentityViewModel;

import rx.functions.Action0;

/**
 * The verify-identity view model's request start (0) and end (1): the progress indicator on and
 * off.
 */
public final class SuccessListener implements Action0 {
    public final VerifyIdentityViewModel model;
    public final int id;

    public SuccessListener(VerifyIdentityViewModel model, int id) {
        this.model = model;
        this.id = id;
    }

    @Override
    public void call() {
        model.progress.setValue(id == 0);
    }
}
