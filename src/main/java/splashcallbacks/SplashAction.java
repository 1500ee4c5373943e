package splashcallbacks;

import com.evtario.sportpesa.moremodule.ui.splash.SplashViewModel;

import rx.functions.Action0;

/**
 * Start and end callbacks of the splash view model's requests; the int picks the callback. Cases 2
 * and 3 frame the config request of checkForUpdate: progressData is true while it runs.
 */
public final class SplashAction implements Action0 {

    public final SplashViewModel model;
    public final int id;

    public SplashAction(SplashViewModel model, int id) {
        this.model = model;
        this.id = id;
    }

    @Override
    public void call() {
        switch (id) {
            case 2:
                model.progressData.postValue(Boolean.TRUE);
                break;
            case 3:
                model.progressData.postValue(Boolean.FALSE);
                break;
        }
    }
}
