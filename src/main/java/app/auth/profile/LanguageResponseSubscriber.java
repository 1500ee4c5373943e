package app.auth.profile;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;

import app.client.core.auth.StringRes;
import rx.Subscriber;

/**
 * The answer to a profile or settings update that carried a new language: return code 0 tells
 * the view that the language is saved; any other code is shown as an error.
 */
public class LanguageResponseSubscriber extends Subscriber<BasicResponse> {
    public final BaseMvpPresenter<? extends LoadingViewBase> presenter;

    public LanguageResponseSubscriber(BaseMvpPresenter<? extends LoadingViewBase> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(BasicResponse basicResponse) {
        if (basicResponse != null) {
            if (basicResponse.getReturnCode() == 0) {
                this.presenter.getViewState().onLanguageUpdated();
            } else {
                // Index 0 means the code has no specific message, so the generic one is used.
                int indexOfErrorMessage = APIError.getIndexOfErrorMessage(basicResponse.getReturnCode());
                this.presenter.getViewState().showRequestError(indexOfErrorMessage == 0 ? StringRes.err_generic_request : indexOfErrorMessage);
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        this.presenter.handleResponseError(th);
    }
}
