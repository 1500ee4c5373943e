package app.casino.history;

import rx.functions.Action0;

/**
 * The casino balance request has ended: the host hides its loading.
 */
public final class WalletLoadingEnd implements Action0 {

    public final CasinoHistoryPresenter presenter;

    public WalletLoadingEnd(CasinoHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.getViewState().hideLoading();
    }
}
