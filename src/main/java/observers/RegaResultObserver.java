package observers;

import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCViewModel;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;

import device.DeviceInfo;

import repository.ApiRepository;

/**
 * The answer to the account form of the terms step (3). The service has sent the registration
 * code: the push service learns the new player, and the step goes on to the code (otpEvent where
 * the code step comes straight after the terms: OTP registration, the Rafiki market) or hands the
 * form on (registrationEvent). A refusal shows the service's message.
 */
public final class RegaResultObserver extends rx.Subscriber<BasicResponse> {

    public final RegaTCViewModel model;
    public final String username;
    public final int kind;

    public RegaResultObserver(RegaTCViewModel model, String username, int kind) {
        this.model = model;
        this.username = username;
        this.kind = kind;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        APIError error = ApiRepository.errorOf(e);
        model.registrationError.setValue(error != null && !error.getDescription().isEmpty()
                ? error.getDescription() : String.valueOf(e.getMessage()));
    }

    @Override
    public void onNext(BasicResponse response) {
        RegaTCViewModel.registerXtremePush(model, username);
        if (DeviceInfo.supportsReferral() || (model.appConfig != null && model.appConfig.isOtpRegistrationEnabled())) {
            model.otpEvent.setValue(model.registrationParams);
        } else {
            model.registrationEvent.setValue(model.registrationParams);
        }
    }
}
