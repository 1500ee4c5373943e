package splashcallbacks;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppInfo;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.utils.espresso_ui.EspressoIdlingResource;
import com.evtario.sportpesa.moremodule.R;
import com.evtario.sportpesa.moremodule.ui.splash.SplashViewModel;

import java.util.List;
import rx.Subscriber;


/**
 * Results of the splash view model's requests; the int picks the request. Case 0 is the config
 * request of checkForUpdate: the config is stored and statusData gets the next step, chosen as
 * SplashPresenter chooses it; a failure puts the error message id on messageData. Either way the
 * Espresso counter raised by checkForUpdate goes back down.
 */
public final class SplashResultHandler extends Subscriber<AppConfigResponse> {

    /**
     * Values of SplashViewModel.statusData.
     */
    public static final int STATUS_OPEN_MAIN = 0;
    public static final int STATUS_FORCE_UPDATE = 1;
    public static final int STATUS_OPTIONAL_UPDATE = 2;

    public final SplashViewModel model;
    public final int id;

    public SplashResultHandler(SplashViewModel model, int id) {
        this.model = model;
        this.id = id;
    }

    @Override
    public void onNext(AppConfigResponse response) {
        switch (id) {
            case 0:
                notifyIdle();
                if (response != null) {
                    CommonPreferences pref = (CommonPreferences) model.preferences;
                    pref.setAppConfig(response);
                    pref.setRefreshAppConfigTime(System.currentTimeMillis() + 30 * 60 * 1000);
                    model.statusData.postValue(nextStep(response, pref));
                }
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        switch (id) {
            case 0:
                notifyIdle();
                model.messageData.postValue(R.string.err_generic_network);
                break;
        }
    }

    @Override
    public void onCompleted() {
    }

    /**
     * A version missing from the config's list forces the update; a listed version that allows
     * an optional update offers it once, unless it is already the latest.
     */
    private static int nextStep(AppConfigResponse response, CommonPreferences pref) {
        if (!response.getCheckVersion()) {
            return STATUS_OPEN_MAIN;
        }
        String currentVersion = CommonConfig.VERSION_NAME;
        List<AppInfo> versions = response.getVersions();
        String latestVersion = versions.get(versions.size() - 1).getVersion();
        for (AppInfo app : versions) {
            if (currentVersion.equals(app.getVersion())) {
                return app.getOptionalUpdate() && pref.isFirstQuestionUpdateApp()
                        && !currentVersion.equals(latestVersion)
                        ? STATUS_OPTIONAL_UPDATE : STATUS_OPEN_MAIN;
            }
        }
        return STATUS_FORCE_UPDATE;
    }

    private static void notifyIdle() {
        if (!EspressoIdlingResource.getIdlingResource().isIdleNow()) {
            EspressoIdlingResource.decrement();
        }
    }
}
