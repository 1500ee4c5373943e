package app.main.core.presenter.main;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

import rx.Subscriber;

/**
 * Answer of the keep-alive check of a shortcut launch (SCDraveNor, SCFunds): an open session opens
 * the shortcut's screen; a closed one asks the player to log in, carrying the action.
 */
public class KeepAliveSuccess extends Subscriber<BasicResponse> {

    public final MainPresenter presenter;
    public final String action;

    public KeepAliveSuccess(MainPresenter presenter, String action) {
        this.presenter = presenter;
        this.action = action;
    }

    @Override
    public void onNext(BasicResponse response) {
        if (response != null && response.getReturnCode() == 0) {
            presenter.getViewState().openScShortcut(action);
        } else {
            presenter.login(action);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A refused token (401) is an ended session: it is dropped first, so that the login prompt
        // shows rather than the user menu.
        if (e instanceof retrofit2.HttpException && ((retrofit2.HttpException) e).code() == 401) {
            presenter.preferences.clearAllPreferences(false);
        }
        presenter.login(action);
    }

    @Override
    public void onCompleted() {
    }
}
