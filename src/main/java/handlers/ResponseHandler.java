package handlers;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.requestcode.RequestCodeViewModel;
import com.evtario.sportpesa.authmodule.ui.verifyid.VerifyIDViewModel;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;

import repository.ApiRepository;
import validation.ValidationError;

/**
 * The request handlers of the registration view models, one per number: 4 the answer to the older
 * request-code screen (a sent code, or the refusal under the phone), 5 the answer to the older
 * name check (registered, or the refusal).
 */
public final class ResponseHandler extends rx.Subscriber<BasicResponse> {

    public final Object model;
    public final int kind;

    public ResponseHandler(Object model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        APIError error = ApiRepository.errorOf(e);
        String message = error != null && !error.getDescription().isEmpty() ? error.getDescription() : String.valueOf(e.getMessage());
        if (kind == 4) {
            ((RequestCodeViewModel) model).errors.q(new ValidationError("PHONE", R.string.rega_code_request_refused));
        } else if (kind == 5) {
            VerifyIDViewModel verify = (VerifyIDViewModel) model;
            if (error != null && error.getReturnCode() <= -2 && error.getReturnCode() >= -5) {
                verify.verifyIdFinished.setValue(message);
            } else {
                verify.verifyIdError.setValue(message);
            }
        }
    }

    @Override
    public void onNext(BasicResponse response) {
        if (kind == 4) {
            ((RequestCodeViewModel) model).requestResult.q(response);
        } else if (kind == 5) {
            ((VerifyIDViewModel) model).verifyIdSuccess.setValue(response);
        }
    }
}
