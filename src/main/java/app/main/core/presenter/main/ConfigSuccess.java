package app.main.core.presenter.main;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import rx.Subscriber;

/**
 * Answer of a config reload: a changed config is stored and the main screen restarts on it.
 */
public class ConfigSuccess extends Subscriber<AppConfigResponse> {

    public final MainPresenter presenter;

    public ConfigSuccess(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(AppConfigResponse config) {
        presenter.onConfigLoaded(config);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }
}
