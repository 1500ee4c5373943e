package listeners;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity.VerifyIdentityViewModel;

import handlers.ResponseHandler;
import rx.Subscriber;

/**
 * Answers of the verify-identity view model's requests; the int picks the request: 0 the upload
 * of the documents (any answer body means they were taken: resultLiveData gets true), 1 the
 * profile (resultLiveData gets it). A failure puts its text on errorLiveData.
 */
public final class ErrorListener extends Subscriber<Object> {
    public final VerifyIdentityViewModel model;
    public final int id;

    public ErrorListener(VerifyIdentityViewModel model, int id) {
        this.model = model;
        this.id = id;
    }

    @Override
    public void onNext(Object answer) {
        switch (id) {
            case 0:
                if (answer != null) {
                    model.resultLiveData.setValue(Boolean.TRUE);
                }
                break;
            case 1:
                ProfileResponse response = (ProfileResponse) answer;
                if (response != null && response.getProfile() != null) {
                    model.resultLiveData.setValue(response.getProfile());
                }
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        model.errorLiveData.setValue(ResponseHandler.errorMessage(e));
    }

    @Override
    public void onCompleted() {
    }
}
