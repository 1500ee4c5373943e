/*
 * Receives the reset code's lifetime from the step 2 request and writes it, or the failure
 * message, into the step 2 view model's live values.
 */
package core.app.modules.auth.presentation.reset;

import com.evtario.sportpesa.authmodule.data.models.ResetCodeExpiration;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2ViewModel;

/**
 * The reset code's lifetime (seconds) for step 2, which shows when the code expires.
 */
public final class ResetCodeExpirationSubscriber extends rx.Subscriber<ResetCodeExpiration> {

    public final ResetPasswordStep2ViewModel model;

    public ResetCodeExpirationSubscriber(ResetPasswordStep2ViewModel model) {
        this.model = model;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null message into the text "null" instead of failing.
        model.messageError.setValue(String.valueOf(e.getMessage()));
    }

    @Override
    public void onNext(ResetCodeExpiration expiration) {
        // A null item is skipped, so timerEvent keeps its last value.
        if (expiration != null) model.timerEvent.setValue(expiration.getExpirationTime());
    }
}
