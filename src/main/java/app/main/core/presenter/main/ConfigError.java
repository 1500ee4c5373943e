package app.main.core.presenter.main;

import rx.functions.Action0;

/**
 * End of a config reload, whether it succeeded or failed: the request the caller counted as
 * pending is done.
 */
public class ConfigError implements Action0 {

    public final MainPresenter presenter;

    public ConfigError(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.notifyConfigLoading(false);
        presenter.onRequestEnded();
    }
}
