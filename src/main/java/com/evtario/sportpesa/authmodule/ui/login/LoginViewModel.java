/*
 * Drives the login screen. The constructor pulls the repository, preferences and analytics from
 * the app's dependency graph, restores any remembered username and password into savedCredentials,
 * and publishes the remember-me state and the inactivity timeout. Username input is normalized
 * into loginParams and validated, and errors are pushed to LiveData fields the screen observes.
 * login() sends loginParams through the repository on an IO thread, with callbacks on the main
 * thread, and keeps the request in the base class's subscriptions. publishTermsLinks builds terms
 * and privacy URLs from the app config, language, theme and loginResponse.
 */
package com.evtario.sportpesa.authmodule.ui.login;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import repository.ApiRepository;

import com.evtario.sportpesa.authmodule.data.params.LoginParams;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AuthPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

import push.SocketManager;


import rx.Subscription;
import serialization.Serializer;

import rx.android.schedulers.AndroidSchedulers;

import java.util.regex.Pattern;

import utils.CollectionUtils;

import pc.Credentials;
import pc.i_2;
import pc.j_2;

import sc.LinksModal;

import rx.schedulers.Schedulers;

import analytics.AnalyticsTracker;

public class LoginViewModel extends BaseViewModel {
    public ApiRepository apiService;

    public PreferencesStore preferences;
    public AuthPreferences appPreferences;

    public AnalyticsTracker analyticsTracker;

    /**
     * Request body for login(). setNormalizedUsername and setPassword write into it, and
     * validateUsr and validatePwd return 0 when a field is valid.
     */
    public LoginParams loginParams;

    /**
     * Must be set before publishTermsLinks runs, because that method reads the terms and privacy
     * version numbers from it without a null check.
     */
    public LoginResponse loginResponse;


    public boolean platformLogin;
    /**
     * Set to true by loadSavedUsername; nothing in this class sets it back to false.
     */
    public boolean savedUsernameUsed;

    /**
     * Holds a Credentials pair built in the constructor from the remembered username and the
     * stored rem_password value, or an empty string when that value is absent.
     */
    public MutableLiveData savedCredentials = new MutableLiveData();
    public MutableLiveData inactivitySeconds = new MutableLiveData();
    public MutableLiveData loginEvent = new MutableLiveData();
    public MutableLiveData loginCompleteEvent = new MutableLiveData();
    public MutableLiveData termsLinks = new MutableLiveData();
    public MutableLiveData usernameError = new MutableLiveData();
    public MutableLiveData passwordError = new MutableLiveData();

    // What the login screen reads besides. loginUiState: the shortcut
    // buttons (LoginUiState, set by the screen); rememberCheckStatus: whether a username is
    // remembered; goTo: the finished login (AuthorizedState); loading and errorMessage are the
    // base's progress and messageError under the names the login screen observes.
    public MutableLiveData loginUiState = new MutableLiveData();
    public MutableLiveData rememberCheckStatus = new MutableLiveData();
    public MutableLiveData goTo = new MutableLiveData();
    public final MutableLiveData<Boolean> loading = progress;
    public final MutableLiveData<String> errorMessage = messageError;
    public AuthPreferences credentialStore;
    public boolean fingerprintSupported;

    public LoginViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        AppComponent instance = AppComponent.graph;
        this.apiService = (ApiRepository) instance.repositoryProvider.get();
        this.preferences = (PreferencesStore) instance.preferencesStoreProvider.get();
        this.appPreferences = (AuthPreferences) instance.authPreferencesProvider.get();
        SocketManager socketManager = (SocketManager) instance.socketManagerProvider.get();
        Serializer serializer = (Serializer) instance.serializerProvider.get();
        this.analyticsTracker = (AnalyticsTracker) instance.analyticsTrackerProvider.get();

        loginParams = new LoginParams();

        // Copies a username kept under the legacy key into the remembered-username slot so the
        // check below also sees it. The legacy value is copied, not cleared.
        if (CollectionUtils.isNotEmpty(((BasePreferences) preferences).getLegacyUsername())) {
            ((BasePreferences) preferences).setRememberedUsername(((BasePreferences) preferences).getLegacyUsername());
        }

        if (CollectionUtils.isNotEmpty(((BasePreferences) preferences).getRememberedUsername())) {
            // If building the Credentials throws, both remembered fields are reset to empty
            // strings. rememberCheckStatus below then posts false.
            try {
                savedCredentials.setValue(new Credentials(((BasePreferences) preferences).getRememberedUsername(),
                        ((CommonPreferencesProvider) appPreferences).sharedPreferences.getString("rem_password", "")));
            } catch (Exception e) {
                ((BasePreferences) preferences).setRememberedPassword("");
                ((BasePreferences) preferences).setRememberedUsername("");
            }
        }

        // This is the same object as appPreferences, exposed under a second name.
        credentialStore = appPreferences;
        rememberCheckStatus.setValue(CollectionUtils.isNotEmpty(((BasePreferences) preferences).getRememberedUsername()));

        AppConfigResponse appConfig = ((BasePreferences) preferences).getAppConfig();
        // Without a cached app config, the timeout LiveData is left unset.
        if (appConfig != null) {
            inactivitySeconds.setValue(appConfig.getInactivitySecond());
        }
    }

    /**
     * Posts the terms and/or privacy policy links to show in the terms dialog.
     */
    public static void publishTermsLinks(LoginViewModel viewModel, boolean termsLink, boolean privacyLink) {
        // Precondition: the app config and loginResponse must both be non-null, because both are
        // dereferenced without a guard.
        String baseUrl = ((BasePreferences) viewModel.preferences).getAppConfig().getWebUrl();
        String locale = ((BasePreferences) viewModel.preferences).getLanguage();
        // Only the exact theme value t_light adds theme=plain-light; any other theme leaves the
        // theme parameter empty.
        boolean lightMode = ((BasePreferences) viewModel.preferences).getTheme().equals("t_light");

        // With both flags set, the modal is combined (first argument true) and gets the terms URL
        // and then the privacy URL. Privacy alone gives only the privacy URL. Every other case,
        // including both flags false, gives the terms URL. For locale en in light mode, the terms
        // URL is baseUrl + /terms_and_conditions?view=app&_locale=en&theme=plain-light.
        if (privacyLink && termsLink) {
            LinksModal linksModal = new LinksModal(
                    true,
                    baseUrl + "/terms_and_conditions?view=app&_locale=" + locale + "&theme=" + (lightMode ? "plain-light" : ""),
                    baseUrl + "/privacy_policy?view=app&_locale=" + locale + "&theme=" + (lightMode ? "plain-light" : ""),
                    viewModel.loginResponse.getTcLastVersion(),
                    viewModel.loginResponse.getPpLastVersion()
            );

            viewModel.termsLinks.setValue(linksModal);

        } else if (privacyLink) {
            LinksModal linksModal = new LinksModal(
                    false,
                    baseUrl + "/privacy_policy?view=app&_locale=" + locale + "&theme=" + (lightMode ? "plain-light" : ""),
                    null,
                    viewModel.loginResponse.getTcLastVersion(),
                    viewModel.loginResponse.getPpLastVersion()
            );
            viewModel.termsLinks.setValue(linksModal);

        } else {
            LinksModal linksModal = new LinksModal(
                    false,
                    baseUrl + "/terms_and_conditions?view=app&_locale=" + locale + "&theme=" + (lightMode ? "plain-light" : ""),
                    null,
                    viewModel.loginResponse.getTcLastVersion(),
                    viewModel.loginResponse.getPpLastVersion()
            );
            viewModel.termsLinks.setValue(linksModal);
        }
    }

    /**
     * @return true if the normalized username passes validation
     */
    public final boolean validateUsername(String username) {
        // Writes the normalized value into loginParams as a side effect, then validates it. Unlike
        // isUsernameValid, it posts no error.
        setNormalizedUsername(username);
        return loginParams.validateUsr() == 0;
    }

    public final boolean hasRememberedLogin() {
        // True only when the remember-me flag is on and the remembered login is non-empty.
        return appPreferences.isRememberMeEnabled() && CollectionUtils.isNotEmpty(appPreferences.getRememberedLogin());
    }

    /**
     * Normalizes the username before setting it to request object
     *
     * @param u raw username input
     */
    public final void setNormalizedUsername(String u) {
        //remove a leading + and zeros from the beginning of a phone number
        this.loginParams.setUsr(Pattern.compile("^\\+?0+").matcher(u).replaceFirst(""));
    }

    public final boolean isUsernameValid() {

        // Any non-zero code from validateUsr is posted unchanged to usernameError.
        int usernameError = loginParams.validateUsr();

        if (usernameError != 0) {
            this.usernameError.setValue(usernameError);
        }

        return usernameError == 0;
    }

    /**
     * isKe selects the primary stored username, otherwise the secondary one; both go through the
     * same normalization. For example, 0712345678 becomes 712345678 and +00712 becomes 712.
     * +254712 is kept as it is, because the pattern needs at least one zero.
     */
    public final void loadSavedUsername(boolean isKe) {
        savedUsernameUsed = true;

        if (isKe) {
            setNormalizedUsername(appPreferences.getPrimaryUsername());
        } else {
            setNormalizedUsername(appPreferences.getSecondaryUsername());
        }
    }

    public final void login(Boolean autoLogin, String deviceId, boolean saveRememberMe) {

        // The single & evaluates both sides, so usernameError is still posted when the password is
        // invalid too. On any failure no request is made, and nothing is posted for the password.
        if (!(isUsernameValid() & loginParams.validatePwd() == 0)) {
            return;
        }

        // The API version is read at call time and sent along with loginParams.
        String apiVersion = ApiVersionDetector.getApiVersion();
        // Network work runs on Schedulers.io and the callbacks run on the main thread, which
        // LiveData setValue requires. i_2 with 0 and with 1 is attached to subscribe and
        // terminate, and j_2 receives the result together with saveRememberMe, autoLogin and
        // deviceId.
        Subscription request = apiService.api.login(apiVersion, loginParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new i_2(this, 0))
                .doOnTerminate(new i_2(this, 1))
                .subscribe(new j_2(this, saveRememberMe, autoLogin, deviceId));
        // Kept in the base class's subscriptions collection together with its other requests.
        subscriptions.add(request);
    }

    public final void setPassword(String password) {
        // Stored unchanged: unlike the username, the password is not normalized.
        loginParams.setPwd(password);
    }
}
