package app.main.core.presenter.main;

import rx.functions.Action0;

/**
 * Start of the keep-alive check of a shortcut launch: counts the request as pending.
 */
public class KeepAliveRequest implements Action0 {

    public final MainPresenter presenter;

    public KeepAliveRequest(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.onRequestStarted();
    }
}
