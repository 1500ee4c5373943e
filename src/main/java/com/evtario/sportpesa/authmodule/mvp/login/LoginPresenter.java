/*
 * Drives the login screen: the username and password typed into a LoginParams form are validated,
 * then sent to the repository's login call. On success the response is written into
 * CommonPreferences (token, user, username, terms state, currency, language and similar values),
 * and stored fingerprint or pattern credentials are reset if another user logged in. A profile
 * request follows, and its result is what finally calls onAuthorizedSuccess on the view.
 * setButtonStates must run before login, because login reads the fingerPrintAvailable flag it sets
 * to choose which credentials to reset. The loginResp field must also be assigned before
 * getTcAndPrivacyPolicyText runs, since that method reads it.
 */
package com.evtario.sportpesa.authmodule.mvp.login;

import android.os.Bundle;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.params.LoginParams;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class LoginPresenter extends BaseMvpPresenter<LoginView> {

    @Inject public AMAuthRepository repository;
    @Inject public CommonPreferences pref;
    @Inject public FirebaseCustomAnalytics analytics;

    /**
     * Filled by setUsr, setPwd, validateUser and validatePassword; login and getProfile read the
     * username and password from here.
     */
    public LoginParams form;
    /**
     * Written only by setButtonStates; in login it picks whether fingerprint or pattern
     * credentials are compared and reset.
     */
    public boolean fingerPrintAvailable;
    /**
     * Set by enableFromSettingsPage and never cleared here; passed on to onAuthorizedSuccess.
     */
    public boolean enableFingerprintFromSettingsPage;
    /**
     * Assigned only when a terms or privacy version is out of date, just before
     * getTcAndPrivacyPolicyText reads the latest versions from it.
     */
    public LoginResponse loginResp;

    public LoginPresenter() {
        // Injection must come first, because pref is used on the next lines and would otherwise
        // still be null.
        AuthDaggerWrapper.getAppGraph().inject(LoginPresenter.this);
        form = new LoginParams();
        // A remembered username that passes isStringOk is prefilled, and the password field is
        // cleared.
        if (PrimitiveTypeUtils.isStringOk(pref.getRememberedUsername())) {
            getViewState().setRememberedUsername(pref.getRememberedUsername());
            getViewState().clearPassword();
        }
    }

    public void login(Boolean saveUser, final String loginMethod) {
        // The non-short-circuit & runs both validators, so the user sees both errors at once; with
        // && a bad username would hide the password error.
        boolean canLogin = validateUsr()
                & validatePwd();
        if (!canLogin) return;

        // The loading indicator is shown on subscribe and hidden on terminate, which covers both
        // success and error.
        Subscription subs = repository
                .login(ApiVersionDetector.getApiVersion(), form)
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber() {
                    @Override
                    public void onError(Throwable t) {
                        handleResponseError(t);
                    }

                    @Override
                    public void onNext(Object t) {
                        LoginResponse loginResp = (LoginResponse) t;
                        // A null response is ignored: nothing is stored and no profile fetch
                        // starts.
                        if (loginResp != null) {
                            pref.setAccessToken(loginResp.getToken());
                            pref.setUser(loginResp);
                            //If country is IOM store user_id as username else store login username
                            pref.setUsername(!CommonConfig.isIOM() ? loginResp.getUsername() : loginResp.getUserId());
                            //Check if user has accepted latest terms and conditions version
                            if (CommonConfig.isIOM()) {
                                // For IOM, terms count as accepted only when both the T&C and the
                                // privacy versions match the latest. Otherwise the call passes
                                // (false, false), which falls through to the terms-only link in
                                // getTcAndPrivacyPolicyText.
                                if (loginResp.getTcLastVersion().equals(loginResp.getTcVersion()) &&
                                        loginResp.getPpLastVersion().equals(loginResp.getPpVersion())) {
                                    pref.setTermsAccepted(true);
                                } else {
                                    LoginPresenter.this.loginResp = loginResp;
                                    pref.setTermsAccepted(false);
                                    //If terms and conditions or privacy policy is updated, show the
                                    // updated version
                                    getTcAndPrivacyPolicyText(false, false);
                                }
                                // Country of residence is stored for IOM whatever the terms
                                // outcome.
                                pref.setCountryOfRes(loginResp.getCountryISO());
                            } else if (CommonConfig.isKenya()) {
                                // For Kenya each flag marks which document changed. For example,
                                // an old T&C with a current privacy version gives (true, false)
                                // and the terms link, while both being old gives (true, true) and
                                // the combined dialog.
                                if (loginResp.getTcLastVersion().equals(loginResp.getTcVersion()) &&
                                        loginResp.getPpLastVersion().equals(loginResp.getPpVersion())) {
                                    pref.setTermsAccepted(true);
                                } else {
                                    LoginPresenter.this.loginResp = loginResp;
                                    pref.setTermsAccepted(false);
                                    //If terms and conditions or privacy policy is updated, show the
                                    // updated version
                                    getTcAndPrivacyPolicyText(!loginResp.getTcLastVersion().equals(loginResp.getTcVersion()),
                                            !loginResp.getPpLastVersion().equals(loginResp.getPpVersion()));
                                }
                            }

                            // Note: Set currency only after user has logged in.
                            pref.setCurrency(CommonConfig.isIOM() && pref.isAuthenticated() ?
                                    loginResp.getCurrency() : pref.getAppConfig().getCurrency());

                            // A null saveUser leaves the remembered username alone; true stores
                            // the typed username, and false overwrites it with an empty string.
                            if (saveUser != null) {
                                pref.setRememberedUsername(saveUser ? form.getUsr() : "");
                            }

                            // Logs a login analytics event carrying the caller's method name under
                            // the key "LoginMethod".
                            Bundle bundle = new Bundle();
                            bundle.putString("LoginMethod", loginMethod);
                            analytics.setLoginEvent(bundle);

                            // The stored language is replaced only when the response carries one
                            // that passes isStringOk.
                            if (PrimitiveTypeUtils.isStringOk(loginResp.getLanguage())) {
                                pref.setLanguage(loginResp.getLanguage());
                            }

                            if (CommonConfig.isSouthAfrica()) {
                                pref.setUserStatus(loginResp.getStatus());
                            }

                            // for biometric user setup. should check if user is different
                            // and reset password
                            if (fingerPrintAvailable) {
                                // When the stored fingerprint user differs from this login, the
                                // saved fingerprint password and IV are blanked, the later-dialog
                                // flag is set, and the new username becomes the fingerprint user.
                                if (isFingerprintDifferentUser(form.getUsr())) {
                                    // fingerprint user is different
                                    pref.setFingerprintPassword("");
                                    pref.setFingerprintIV("");
                                    pref.setFingerprintLaterDialog(true);
                                    pref.setFingerprintUser(form.getUsr());
                                }
                            } else {
                                // The pattern path mirrors the fingerprint one, blanking the saved
                                // pattern password and PIN for a new user.
                                if (isPatternDifferentUser(form.getUsr())) {
                                    pref.setPatternPassword("");
                                    pref.setPatternPinCode("");
                                    pref.setPatternLaterDialog(true);
                                    pref.setPatternUser(form.getUsr());
                                }
                            }
                            // Runs last, so onAuthorizedSuccess is reached only after all the
                            // preferences above are written.
                            getProfile(loginResp.getMarketLayout());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        // Kept in the base presenter's compositeSubscription alongside the profile request.
        compositeSubscription.add(subs);
    }

    /**
     * Sets the flag that onAuthorizedSuccess later receives, and prefills the username from
     * whichever biometric user matches the device method.
     */
    public void enableFromSettingsPage(boolean isFingerprintAvailable) {
        enableFingerprintFromSettingsPage = true;
        if (isFingerprintAvailable) setUsr(pref.getFingerprintUser());
        else setUsr(pref.getPatternUser());
    }

    public boolean isFingerprintAvailableAndConfigured() {
        return fingerPrintAvailable && pref.isFingerprintConfigured();
    }

    /**
     * Returns true when the stored fingerprint user is not equal to newUser.
     */
    public boolean isFingerprintDifferentUser(String newUser) {
        String existingUser = pref.getFingerprintUser();
        boolean isUpdated = !(existingUser.equals(newUser));
        return isUpdated;
    }

    /**
     * A pattern counts as configured only when the preference flag is set and the stored PIN
     * passes isStringOk.
     */
    public boolean isPatternConfigured() {
        return pref.isPatternConfigured() &&
                PrimitiveTypeUtils.isStringOk(pref.getPatternPinCode());
    }

    public boolean isPatternDifferentUser(String newUser) {
        String existingUser = pref.getPatternUser();
        boolean isUpdated = !(existingUser.equals(newUser));
        return isUpdated;
    }

    /**
     * Fingerprint devices get (true, fingerprintConfigured, false); all others get (false, false,
     * patternConfigured). This also records the availability that login uses.
     */
    public void setButtonStates(boolean isFingerPrintAvailable) {
        fingerPrintAvailable = isFingerPrintAvailable;
        if (isFingerPrintAvailable)// device supports finger print
            getViewState().setLoginButtonStates(isFingerPrintAvailable, pref.isFingerprintConfigured(), false);
        else
            getViewState().setLoginButtonStates(false, false, pref.isPatternConfigured());
    }

    public void setPwd(String p) {
        form.setPwd(p);
    }

    public void setUsr(String u) {
        form.setUsr(u);
    }

    /**
     * The candidate is written into the form before validating, so a later login sends this value
     * even when it failed validation.
     */
    public boolean validatePassword(String candidate) {
        setPwd(candidate);
        boolean isValidPassword = validatePwd();
        return isValidPassword;
    }

    /**
     * Used for form validation on user input
     */
    public boolean validateUser(String candidate) {
        setUsr(candidate);
        boolean isValidUsername = validateUsr();
        return isValidUsername;
    }

    /**
     * Fetch profile. This is used to update first name. Also check if for IOM, Kenya users
     * have accepted tc and pp
     * @param marketLayout market layout passed on to the view
     */
    private void getProfile(final String marketLayout) {
        // Errors go to handleResponseError, so onAuthorizedSuccess fires only after a profile response arrives.
        Subscription subscription = repository.getProfile(ApiVersionDetector.getApiV2V3V4V5(), pref.getUsername(), pref.getAccessToken())
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        handleResponseError(error);
                    }

                    @Override
                    public void onNext(Object t) {
                        // The first name is stored only when both the response and its profile are
                        // non-null. The success check below still runs either way.
                        ProfileResponse response = (ProfileResponse) t;
                        if (response != null && response.getProfile() != null)
                            pref.setFirstName(PrimitiveTypeUtils.replaceNull(
                                    response.getProfile().getfName()));
                        // Regions other than IOM and Kenya always proceed. IOM and Kenya users
                        // whose terms were marked not accepted during login stop here and get the
                        // terms dialog instead.
                        if ((!CommonConfig.isIOM() && !CommonConfig.isKenya()) || pref.isTermsAccepted()) {
                            getViewState().onAuthorizedSuccess(
                                    form.getPwd(),
                                    enableFingerprintFromSettingsPage,
                                    marketLayout,
                                    CommonConfig.isTanzania() && pref.getUser().getFreeJackpot().equals("free jackpot")
                            );
                        }
                    }
                });
        // Added to the same compositeSubscription as the login request.
        compositeSubscription.add(subscription);
    }

    /**
     * Build a url for the various tc/pp versions and show it.
     * @param term Term and conditions has been updated?
     * @param privacy privacy policy has been updated?
     */
    private void getTcAndPrivacyPolicyText(boolean term, boolean privacy) {
        // Each link is the web URL plus a document path with view=app, the stored language and a
        // theme. The theme is "plain-light" only when the stored theme is "t_light", and empty
        // otherwise.
        String url = pref.getAppConfig().getWebUrl();
        String lang = pref.getLanguage();
        boolean isLightTheme = pref.getTheme().equals("t_light");
        // Both flags true builds two links for the combined dialog. Privacy alone shows the
        // privacy link. Any other case, including (false, false), shows the terms link; the last
        // two both use showTermsAndConditionsDialog.
        if (privacy && term) {
            String tcAndPrivacy = url + "/terms_and_conditions?view=app&_locale="
                    + lang + "&theme=" + (isLightTheme ? "plain-light" : "");
            String privacyPolicy = url + "/privacy_policy?view=app&_locale="
                    + lang + "&theme=" + (isLightTheme ? "plain-light" : "");
            getViewState().showTermsAndConditionsAndPrivacyDialog(tcAndPrivacy, privacyPolicy,
                    loginResp.getTcLastVersion(), loginResp.getPpLastVersion()
            );
        } else if (privacy) {
            String link = url + "/privacy_policy?view=app&_locale="
                    + lang + "&theme=" + (isLightTheme ? "plain-light" : "");
            getViewState().showTermsAndConditionsDialog(link, loginResp.getTcLastVersion(),
                    loginResp.getPpLastVersion()
            );
        } else {
            String link = url + "/terms_and_conditions?view=app&_locale="
            + lang + "&theme=" + (isLightTheme ? "plain-light" : "");
            getViewState().showTermsAndConditionsDialog(link, loginResp.getTcLastVersion(),
                    loginResp.getPpLastVersion()
            );
        }

    }

    private boolean validatePwd() {
        // The form returns 0 when the value is valid, otherwise an error value that the view
        // displays.
        int errMsg = form.validatePwd();
        if (errMsg != 0) getViewState().showPwdError(errMsg);
        return errMsg == 0;
    }

    private boolean validateUsr() {
        // Same pattern as validatePwd: 0 means valid, anything else is shown as the username
        // error.
        int errorMsg = form.validateUsr();
        if (errorMsg != 0) getViewState().showUsrError(errorMsg);
        return errorMsg == 0;
    }
}
