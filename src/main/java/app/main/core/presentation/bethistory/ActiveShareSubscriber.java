/*
 * Handles the share-link request for an active bet. A response opens the share dialog through the
 * presenter's view state, and an error goes to the presenter's own error handling.
 */
package app.main.core.presentation.bethistory;

import app.dravenor.detail.DraveNorPresenter;
import com.evtario.sportpesa.data.models.bet_slip_share.BetSlipShareGenerateResponse;
import rx.Subscriber;


/**
 * The link of a shared active bet: opens the share dialog with it.
 */
public final class ActiveShareSubscriber extends Subscriber<BetSlipShareGenerateResponse> {

    public final DraveNorPresenter presenter;

    public ActiveShareSubscriber(DraveNorPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Completion needs no step of its own; the response is handled in onNext.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleResponseError(e);
    }

    @Override
    public void onNext(BetSlipShareGenerateResponse response) {
        presenter.getViewState().showGeneratedShareDialog(response);
    }
}
