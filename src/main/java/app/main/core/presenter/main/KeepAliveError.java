package app.main.core.presenter.main;

import rx.functions.Action0;

/**
 * End of the keep-alive check, whether it succeeded or failed: the request is no longer pending.
 */
public class KeepAliveError implements Action0 {

    public final MainPresenter presenter;

    public KeepAliveError(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.onRequestEnded();
    }
}
