package com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;

import repository.ApiRepository;

/**
 * The answer to the name check (registerStep3Za): the name was right and the player is registered
 * (verifyIdSuccess, with the username), the name was not the one of the ID (return codes -2 to -5:
 * verifyIdFailure, customer care), or another refusal (verifyIdError). Both carry the message.
 */
public final class VerifyIDZAResultObserver extends rx.Subscriber<BasicResponse> {

    public final VerifyIDZAViewModel model;
    public final String username;
    public final String name;
    public final int kind;

    public VerifyIDZAResultObserver(VerifyIDZAViewModel model, String username, String name, int kind) {
        this.model = model;
        this.username = username;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        APIError error = ApiRepository.errorOf(e);
        String message = error != null && !error.getDescription().isEmpty() ? error.getDescription()
                : String.valueOf(e.getMessage());
        if (error != null && error.getReturnCode() <= -2 && error.getReturnCode() >= -5) {
            model.verifyIdFailure.setValue(message);
        } else {
            model.verifyIdError.setValue(message);
        }
    }

    @Override
    public void onNext(BasicResponse response) {
        model.analytics.logEvent("Register_Step_3");
        model.xtremePushManager.setUser(username);
        model.verifyIdSuccess.setValue(username);
    }
}
