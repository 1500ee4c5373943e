package callbacks;

import com.evtario.sportpesa.authmodule.data.params.CheckUserParams;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMViewModel;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;

import events.FieldEvent;

import retrofit2.HttpException;

/**
 * The answer of a request of the Isle of Man registration that
 * carries its parameters; the number picks the request. 5: the check that the username, e-mail
 * and mobile number of the account step are still free: free, the account section is done
 * (sectionCompleted "section_account"); taken, the refusal goes under the username (apiErrors).
 */
public final class ParamsHandler extends rx.Subscriber<Object> {

    public static final String SECTION_ACCOUNT = "section_account";

    public final RegistrationIoMViewModel model;
    public final CheckUserParams params;
    public final int kind;

    public ParamsHandler(RegistrationIoMViewModel model, CheckUserParams params, int kind) {
        this.model = model;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void onNext(Object response) {
        if (kind != 5 || response == null) return;
        int returnCode = ((BasicResponse) response).getReturnCode();
        if (returnCode == 0) {
            model.sectionCompleted.setValue(SECTION_ACCOUNT);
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
