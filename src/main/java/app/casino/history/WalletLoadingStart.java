package app.casino.history;

import rx.functions.Action0;

/**
 * The casino balance request has started: the host shows its loading.
 */
public final class WalletLoadingStart implements Action0 {

    public final CasinoHistoryPresenter presenter;

    public WalletLoadingStart(CasinoHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.getViewState().showLoading();
    }
}
