package app.main.core.presentation.bethistory;

import app.dravenor.detail.DraveNorPresenter;
import com.evtario.sportpesa.data.models.bet_slip_share.BetSlipShareGenerateResponse;
import rx.Subscriber;


/**
 * The link of a shared settled bet: opens the share dialog with it, the share text (won, or so
 * close) and the text shown above it.
 */
public final class ShareSubscriber extends Subscriber<BetSlipShareGenerateResponse> {

    public final DraveNorPresenter presenter;
    public final String shareText;
    public final String displayText;

    public ShareSubscriber(DraveNorPresenter presenter, String shareText, String displayText) {
        this.presenter = presenter;
        this.shareText = shareText;
        this.displayText = displayText;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleResponseError(e);
    }

    @Override
    public void onNext(BetSlipShareGenerateResponse response) {
        presenter.getViewState().showShareDialog(response.getUrl(), shareText, displayText);
    }
}
