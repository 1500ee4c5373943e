/*
 * Drives the settings screen by reading and writing the shared preferences object and sending
 * every result to the view through getViewState. The constructor injects dependencies, logs an
 * access event and configures the view from the stored app config and theme. The remaining public
 * methods are called from the view. Theme and credential toggles act on preferences at once, while
 * getStatus and logout run repository requests that switch the loading indicator on and off around
 * each call. Their subscriptions are added to compositeSubscription from the base presenter.
 */
package com.evtario.sportpesa.authmodule.mvp.settings;

import android.os.Bundle;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class SettingsPresenter extends BaseMvpPresenter<SettingsView> {
    @Inject
    public AMAuthRepository mAuthRepository;
    @Inject
    public CommonPreferences pref;
    @Inject
    public FirebaseCustomAnalytics analytics;
    
    public SettingsPresenter() {
        // Injection must come first because the analytics call and getLanguages below both use
        // injected fields, which are null until this line runs.
        AuthDaggerWrapper.getAppGraph().inject(this);
        
        //analytics
        analytics.setCustomEvent("Access_to_settings");
        
        getLanguages();
    }
    
    private void getLanguages() {
        List<Language> languageList;
        AppConfigResponse appConfig = pref.getAppConfig();
         if (appConfig != null
                && PrimitiveTypeUtils.isListOk(appConfig.getLanguages())) {
             languageList = appConfig.getLanguages();
             // Language switching is offered only when the config lists two or more languages; a
             // single entry gives false.
             boolean canSetLanguage = languageList.size() > 1;
             // The dark-mode flag is true only when the stored theme string equals "t_dark"
             // exactly.
             getViewState().configureView(canSetLanguage, pref.getTheme().equals("t_dark"));
         } else {
             // With no stored config, or a language list that isListOk rejects, language switching
             // is turned off.
             getViewState().configureView(false, pref.getTheme().equals("t_dark"));
          }
    }

    public void applyNewTheme(String theme) {
        pref.setTheme(theme);

        //analytics
        Bundle bundle = new Bundle();
        bundle.putString("Theme_selected",theme);
        analytics.setCustomEvent("Change_theme", bundle);

        // The theme is saved and logged before the view is sent to the main activity.
        getViewState().openMainActivity();
    }

    /**
     * value is the state the user wants and isFingerprint chooses the method. Enabling only asks
     * the view for a setup dialog and stores nothing here, while disabling clears both stored
     * strings for that method by writing empty strings.
     */
    public void enableDisableFingerprintOrPattern(boolean value, boolean isFingerprint) {
        if (isFingerprint) {
            if (value) {
                getViewState().showFingerprintEnableDialog();
            } else {
                pref.setFingerprintPassword("");
                pref.setFingerprintIV("");
            }
        } else {
            if (value) {
                getViewState().showPatternEnableDialog();
            } else {
                pref.setPatternPassword("");
                pref.setPatternPinCode("");
            }
        }
    }
    
    public void getStatus() {
        if (pref.isAuthenticated()) {
            // Runs only for an authenticated user; otherwise nothing is requested and the view is
            // not updated.
            Subscription subscription = mAuthRepository.getProfile(ApiVersionDetector.getApiV4V2(),
                    pref.getUsername(), pref.getAccessToken())
                    .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                    .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            handleResponseError(e);
                        }

                        @Override
                        public void onNext(Object o) {
                            ProfileResponse profileResponse = (ProfileResponse) o;
                            // A null response or a null profile is skipped quietly, leaving the
                            // stored status as it was.
                            if (profileResponse == null || profileResponse.getProfile() == null) {
                                return;
                            }
                            pref.setUserStatus(profileResponse.getProfile().getStatus());
                            // The first flag comes from checking the stored ID number. The second
                            // is a case-insensitive match on the saved status, so "VERIFIED" gives
                            // true.
                            getViewState().isStatusItem(
                                    ValidationUtils.isZaID(pref.getUser().getIdNumber()),
                                    pref.getUserStatus().equalsIgnoreCase("verified"));
                        }
                    });
            compositeSubscription.add(subscription);
        }
    }

    public void logout() {
        // Uses getApiVersion, whereas getStatus uses getApiV4V2.
        Subscription subscription = mAuthRepository.logout(ApiVersionDetector.getApiVersion(),
                pref.getUsername(), pref.getAccessToken())
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        String response = (String) o;
                        // Local data is cleared only when a non-null string arrives. On error,
                        // handleResponseError runs and the stored session stays in place.
                        if (response != null) {
                            analytics.setCustomEvent("Logout");
                            pref.clearAllPreferences(false);
                            getViewState().onLoggedOut();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Without fingerprint hardware both fingerprint states are forced to false whatever
     * preferences hold; the pattern state always comes from preferences.
     */
    public void setFingerprintAvailable(boolean fingerprintAvailable) {
        if (fingerprintAvailable) {
            getViewState().setLoginButtonStates(fingerprintAvailable,
                    pref.isFingerprintConfigured(), pref.isPatternConfigured());
        } else {
            getViewState().setLoginButtonStates(false, false, pref.isPatternConfigured());
        }
    }
}
