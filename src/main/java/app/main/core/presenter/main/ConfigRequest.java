/*
 * Run when a config reload starts: sets the presenter's configLoading flag, which ConfigError
 * clears when the reload ends.
 */
package app.main.core.presenter.main;

import rx.functions.Action0;

/**
 * Start of a config reload.
 */
public class ConfigRequest implements Action0 {

    public final MainPresenter presenter;

    public ConfigRequest(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.notifyConfigLoading(true);
    }
}
