package app.dravenor.detail;

import com.evtario.sportpesa.data.models.bet_history.CashOutOptionsResponse;
import rx.Subscriber;

/**
 * The cash-out offer for the bet: kept for the cash out and shown for the config's expiry seconds.
 */
public final class CashOutOptionsSubscriber extends Subscriber<Object> {

    public final DraveNorPresenter presenter;

    public CashOutOptionsSubscriber(DraveNorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleResponseError(e);
    }

    @Override
    public void onNext(Object o) {
        presenter.cashOutOffer = (CashOutOptionsResponse) o;
        presenter.getViewState().showCashOutOffer(presenter.cashOutOffer.getAmount(),
                presenter.appConfig.getCashoutExpireSecond());
    }
}
