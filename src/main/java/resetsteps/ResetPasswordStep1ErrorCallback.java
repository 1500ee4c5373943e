/*
 * Subscriber that judges the answers to the step 1 reset requests and writes the outcome into the
 * view model's LiveData. The kind field decides how onNext reads the response.
 */
package resetsteps;

import com.evtario.sportpesa.authmodule.data.models.ResetPasswordResponse;
import com.evtario.sportpesa.authmodule.ui.reset_password.step1.ResetPasswordStep1ViewModel;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

/**
 * The answers to the reset requests of the other markets: 0 the reset link (sent), 1 step 1
 * (return code 42 or res code 320: the code was sent; otherwise its message).
 */
public final class ResetPasswordStep1ErrorCallback extends rx.Subscriber<Object> {

    public final ResetPasswordStep1ViewModel model;
    public final int kind;

    public ResetPasswordStep1ErrorCallback(ResetPasswordStep1ViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Errors of every kind go to the view model's shared error handler.
        ResetPasswordStep1ViewModel.handleError(model, e);
    }

    @Override
    public void onNext(Object response) {
        // The event is logged for every answer before it is judged, so refusals are counted too.
        model.tokenService.logEvent("Reset_Password_Step_1");
        if (kind == 0) {
            model.stepTwoResult.setValue(((BasicResponse) response).getDescription());
            return;
        }
        // Any kind other than 0 must deliver a ResetPasswordResponse, because the cast here
        // depends on it.
        ResetPasswordResponse step1 = (ResetPasswordResponse) response;
        if (step1.getReturnCode() == 42 || step1.getResCode() == 320) {
            model.stepOneResult.setValue(model.params);
        } else {
            // A nonzero return code is shown first. For example, return 0 with res 318 shows error
            // 318.
            model.showApiError(step1.getReturnCode() != 0 ? step1.getReturnCode() : step1.getResCode());
        }
    }
}
