package terms;

import com.evtario.sportpesa.authmodule.ui.tc.TCDialogViewModel;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import repository.ApiRepository;

/**
 * The answers of the terms dialog's requests: 0 the accepted terms (the new token is kept and the
 * terms count as accepted), 1 the player's account (loadTerms), 2 the logout of a player who
 * declined (the stored session is cleared). A refusal goes to termsError.
 */
public final class TCSubscriber extends rx.Subscriber<Object> {

    public final TCDialogViewModel model;
    public final int kind;

    public TCSubscriber(TCDialogViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onNext(Object response) {
        if (response == null) return;
        CommonPreferences pref = (CommonPreferences) model.preferences;
        if (kind == 0) {
            pref.setAccessToken(((LoginResponse) response).getToken());
            pref.setTermsAccepted(true);
            model.termsAccepted.setValue(response);
        } else if (kind == 2) {
            ((FirebaseCustomAnalytics) model.analytics).setCustomEvent("Logout");
            pref.clearAllPreferences(false);
            model.termsAccepted.setValue(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        APIError error = ApiRepository.errorOf(e);
        model.termsError.setValue(error != null && error.getDescription() != null && !error.getDescription().isEmpty()
                ? error.getDescription() : String.valueOf(e.getMessage()));
    }

    @Override
    public void onCompleted() {
    }
}
