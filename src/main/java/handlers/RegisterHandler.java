package handlers;

import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMViewModel;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;

import details.PendingRegistration;

import events.FieldEvent;

import retrofit2.HttpException;

/**
 * The answer of the Isle of Man account set-up (registerStep1IoM);
 * the number picks the request (0). Set up, the registration waits for its personal details
 * (pendingState, with the form's marketing and terms choices); refused, the refusal goes under the
 * username (apiErrors).
 */
public final class RegisterHandler extends rx.Subscriber<Object> {

    public final RegistrationIoMViewModel model;
    public final boolean receiveEmails;
    public final boolean termsAndConditions;
    public final int kind;

    public RegisterHandler(RegistrationIoMViewModel model, boolean receiveEmails, boolean termsAndConditions, int kind) {
        this.model = model;
        this.receiveEmails = receiveEmails;
        this.termsAndConditions = termsAndConditions;
        this.kind = kind;
    }

    @Override
    public void onNext(Object response) {
        if (kind != 0 || response == null) return;
        int returnCode = ((BasicResponse) response).getReturnCode();
        if (returnCode == 0) {
            model.analyticsTracker.logEvent("Register_Step_1");
            model.pendingState.setValue(new PendingRegistration(receiveEmails, termsAndConditions));
        } else {
            model.apiErrors.setValue(new FieldEvent("username", APIError.getIndexOfErrorMessage(returnCode)));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            model.handleError(e);
        } else {
            model.reportError(e);
        }
    }

    @Override
    public void onCompleted() {
    }
}
