package resetsteps;

import com.evtario.sportpesa.authmodule.ui.reset_password.step1.ResetPasswordStep1ViewModel;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;

/**
 * The answer to the South African reset code (0). Asked again (hasForgotLogin), any answer but
 * customer care (100) means sent; the first time, return codes 42 and 100 mean sent, others show
 * their message.
 */
public final class ResetPasswordStep1ResultCallback extends rx.Subscriber<BasicResponse> {

    public final ResetPasswordStep1ViewModel model;
    public final boolean again;
    public final int kind;

    public ResetPasswordStep1ResultCallback(ResetPasswordStep1ViewModel model, boolean again, int kind) {
        this.model = model;
        this.again = again;
        this.kind = kind;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ResetPasswordStep1ViewModel.handleError(model, e);
    }

    @Override
    public void onNext(BasicResponse response) {
        int code = response.getReturnCode();
        if (again ? code != 100 : code == 42 || code == 100) {
            model.tokenService.logEvent("Reset_Password_Step_1");
            model.stepOneResult.setValue(model.params);
        } else if (again) {
            model.completedEvent.setValue(APIError.getIndexOfErrorMessage(100));
        } else {
            model.showApiError(code);
        }
    }
}
