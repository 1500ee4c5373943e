package handlers;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import rx.Subscriber;

/**
 * The answer of a view model's request to the user service (12: the free-jackpot claim of the
 * match lists): a refusal (a return code other than 0) or a failure is shown as the request's
 * error.
 */
public class ResultObserver extends Subscriber<BasicResponse> {

    public final BaseViewModel model;
    public final int index;

    public ResultObserver(BaseViewModel model, int index) {
        this.model = model;
        this.index = index;
    }

    @Override
    public void onNext(BasicResponse response) {
        if (response.getReturnCode() != 0) {
            model.messageError.setValue(response.getDescription());
        }
    }

    @Override
    public void onError(Throwable e) {
        model.reportError(e);
    }

    /** The request is over: its progress goes. */
    @Override
    public void onCompleted() {
        model.progress.setValue(false);
    }
}
