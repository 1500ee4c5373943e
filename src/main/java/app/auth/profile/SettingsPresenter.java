package app.auth.profile;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;

import app.common.config.AppConfigManager;
import di.AppComponent;

/**
 * Sends a signed-in player's account settings: the e-mail address and the language of the
 * account. Its view is told when a request runs (ShowLoadingAction, HideLoadingAction) and when
 * the language is saved.
 */
public class SettingsPresenter extends BaseMvpPresenter<LoadingView> {
    public AMAuthRepository profileApi;
    public CommonPreferences session;

    public SettingsPresenter() {
        super();
        // Dependencies are read from AppComponent.component, as in ProfilePresenter.
        AppComponent appComponent = AppComponent.component;
        this.profileApi = appComponent.profileApiProvider.get();
        this.session = appComponent.preferencesProvider.get();
    }

    /**
     * The e-mail address is sent only when emailChanged; a null field is left out of the request,
     * so the account keeps what it has. The language becomes the account's language.
     */
    public void updateSettings(String email, boolean emailChanged, String language) {
        AppConfigManager configManager = (AppConfigManager) this.session;
        compositeSubscription.add(this.profileApi.setProfileIom(ApiVersionDetector.getApiVersion(),
                configManager.getUserId(), configManager.getToken(),
                null, null, null, null,
                emailChanged ? email : null,
                null, null, null, null, null, null, null, null, null,
                language)
                .doOnSubscribe(new ShowLoadingAction(this)).doOnTerminate(new HideLoadingAction(this))
                .subscribe(new LanguageResponseSubscriber(this)));
    }
}
