/*
 * Handles the result of a profile save made without a language: return code 0 tells the view
 * onProfileSaved, other codes become a request error, and failures go to handleResponseError.
 */
package app.auth.profile;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;

import app.client.core.auth.StringRes;
import rx.Subscriber;

public class SimpleResponseSubscriber extends Subscriber<BasicResponse> {
    public final ProfilePresenter presenter;

    @Override
    public void onCompleted() {
    }

    public SimpleResponseSubscriber(ProfilePresenter profilePresenter) {
        this.presenter = profilePresenter;
    }

    @Override
    public void onNext(BasicResponse basicResponse) {
        // A null response produces no view callback at all.
        if (basicResponse != null) {
            if (basicResponse.getReturnCode() == 0) {
                ((ErrorCallbacks) this.presenter.getViewState()).onProfileSaved();
            } else {
                // When the code maps to index 0, the generic request error string is shown
                // instead.
                int indexOfErrorMessage = APIError.getIndexOfErrorMessage(basicResponse.getReturnCode());
                ((ErrorCallbacks) this.presenter.getViewState()).showRequestError(indexOfErrorMessage == 0 ? StringRes.err_generic_request : indexOfErrorMessage);
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        this.presenter.handleResponseError(th);
    }
}
