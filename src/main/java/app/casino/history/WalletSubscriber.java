package app.casino.history;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;

import rx.Subscriber;

/**
 * The casino balance has arrived: the transfer-chips prompt opens (it shows both balances) once
 * the player's profile is checked. A refused request shows its error.
 */
public final class WalletSubscriber extends Subscriber<BalanceResponse> {

    public final CasinoHistoryPresenter presenter;

    public WalletSubscriber(CasinoHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.showRequestError(e);
    }

    @Override
    public void onNext(BalanceResponse balance) {
        presenter.openTransferChips();
    }
}
