package hc;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode.RequestCodeZaViewModel;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.authmodule.R;

import validation.ValidationError;
import repository.ApiRepository;

/**
 * The answer to a request; 3: the South African code request. A sent code goes to successEvents;
 * a refusal (no registration under way for this phone and ID number) shows under the phone.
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
        if (kind == 3) {
            int message = ApiRepository.statusOf(e) == 0 ? R.string.err_something_went_wrong
                    : R.string.rega_code_request_refused;
            ((RequestCodeZaViewModel) model).validationErrors.setValue(new ValidationError("PHONE", message));
        }
    }

    @Override
    public void onNext(BasicResponse response) {
        if (kind == 3) {
            ((RequestCodeZaViewModel) model).successEvents.setValue(response);
        }
    }
}
