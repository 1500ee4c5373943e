package responses;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2ViewModel;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;

import events.EventPair;
import repository.ApiRepository;

/**
 * The answer to the password change of the second reset step (7): the password is changed (the
 * form goes on to the sign-in), or the service's refusal: return code 100 customer care, 322 (a
 * wrong code) and others the message.
 */
public final class ResponseHandler extends rx.Subscriber<BasicResponse> {

    public final ResetPasswordStep2ViewModel model;
    public final ResetPasswordParams params;
    public final int kind;

    public ResponseHandler(ResetPasswordStep2ViewModel model, ResetPasswordParams params, int kind) {
        this.model = model;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        APIError error = ApiRepository.errorOf(e);
        if (error != null && error.getReturnCode() == 100) {
            model.validationErrors.setValue(new EventPair("CUSTOMER_CARE", error.getDescription()));
        } else {
            model.messageError.setValue(error != null && !error.getDescription().isEmpty() ? error.getDescription()
                    : String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onNext(BasicResponse response) {
        model.appConfig.logEvent("Reset_Password_Step_2");
        model.navigationEvent.setValue(params);
    }
}
