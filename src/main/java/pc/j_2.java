/*
 * Handles the login answer. onNext writes the session and the remembered details into
 * BasePreferences before any LiveData is set, so observers of loginEvent already see the stored
 * token, user and language. The terms check runs only for the Isle of Man and Kenya and decides
 * whether loginCompleteEvent and goTo fire. onError turns a refused call into one message on
 * messageError, and onCompleted does nothing.
 */
package pc;

import android.os.Bundle;

import com.evtario.sportpesa.authmodule.data.params.LoginParams;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.login.state.AuthorizedState;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;

import repository.ApiRepository;

/**
 * The login answer of LoginViewModel.login: the session is stored (token, player, username, or
 * the user id on the Isle of Man), the remembered username and password as asked, the currency,
 * language and status; a different player's fingerprint or pattern login is reset. loginEvent
 * carries the answer; where the player still has to accept newer terms (Isle of Man, Kenya) the
 * terms links follow, otherwise loginCompleteEvent and goTo (the finished login) do. A refusal
 * goes to messageError.
 */
public final class j_2 extends rx.Subscriber<LoginResponse> {
    public final LoginViewModel model;
    public final boolean saveRememberMe;
    public final Boolean autoLogin;
    public final String loginMethod;

    public j_2(LoginViewModel model, boolean saveRememberMe, Boolean autoLogin, String loginMethod) {
        this.model = model;
        this.saveRememberMe = saveRememberMe;
        this.autoLogin = autoLogin;
        this.loginMethod = loginMethod;
    }

    @Override
    public void onNext(LoginResponse response) {
        // A null answer stores nothing and sends no event, so the screen gets neither success nor
        // error.
        if (response == null) return;
        BasePreferences pref = (BasePreferences) model.preferences;
        LoginParams form = model.loginParams;
        pref.setAccessToken(response.getToken());
        pref.setUser(response);
        // The Isle of Man keys the session on the user id and the other markets on the username.
        pref.setUsername(!CommonConfig.isIOM() ? response.getUsername() : response.getUserId());
        model.loginResponse = response;

        boolean termsAccepted = true;
        if (CommonConfig.isIOM() || CommonConfig.isKenya()) {
            // The versions are compared as strings. For example, tcLastVersion "3" against an
            // accepted tcVersion "2" gives tcCurrent false, so termsAccepted is false and the
            // terms links are published.
            boolean tcCurrent = response.getTcLastVersion().equals(response.getTcVersion());
            boolean ppCurrent = response.getPpLastVersion().equals(response.getPpVersion());
            termsAccepted = tcCurrent && ppCurrent;
            pref.setTermsAccepted(termsAccepted);
            if (!termsAccepted) {
                // the Isle of Man shows the terms page only
                LoginViewModel.publishTermsLinks(model, !CommonConfig.isIOM() && !tcCurrent,
                        !CommonConfig.isIOM() && !ppCurrent);
            }
            if (CommonConfig.isIOM()) pref.setCountryOfRes(response.getCountryISO());
        }

        // isAuthenticated is read after the token and user are stored. Only the Isle of Man takes
        // the player's own currency; other markets use the app config's currency.
        pref.setCurrency(CommonConfig.isIOM() && pref.isAuthenticated()
                ? response.getCurrency() : pref.getAppConfig().getCurrency());
        // A null autoLogin leaves the remembered username as it was. True stores the form's
        // username and false clears it to "".
        if (autoLogin != null) pref.setRememberedUsername(autoLogin ? form.getUsr() : "");
        if (saveRememberMe) pref.setRememberedPassword(form.getPwd());

        Bundle bundle = new Bundle();
        bundle.putString("LoginMethod", loginMethod);
        ((FirebaseCustomAnalytics) model.analyticsTracker).setLoginEvent(bundle);

        if (response.getLanguage() != null && !response.getLanguage().isEmpty()) {
            pref.setLanguage(response.getLanguage());
        }
        if (CommonConfig.isSouthAfrica()) pref.setUserStatus(response.getStatus());

        if (model.fingerprintSupported) {
            // A different username from the last fingerprint user clears the stored encrypted
            // password and IV, asks for the later dialog again, and records the new user. The
            // pattern branch below does the same for pattern login.
            if (!pref.getFingerprintUser().equals(form.getUsr())) {
                pref.setFingerprintPassword("");
                pref.setFingerprintIV("");
                pref.setFingerprintLaterDialog(true);
                pref.setFingerprintUser(form.getUsr());
            }
        } else if (!pref.getPatternUser().equals(form.getUsr())) {
            pref.setPatternPassword("");
            pref.setPatternPinCode("");
            pref.setPatternLaterDialog(true);
            pref.setPatternUser(form.getUsr());
        }

        // loginEvent fires even when the terms are outdated. In that case only it and the
        // published terms links follow, with no loginCompleteEvent or goTo.
        model.loginEvent.setValue(response);
        if (termsAccepted) {
            model.loginCompleteEvent.setValue(true);
            // The last argument is true only on Tanzania when freeJackpot is exactly "free
            // jackpot".
            model.goTo.setValue(new AuthorizedState(form.getPwd(), model.savedUsernameUsed, response.getMarketLayout(),
                    CommonConfig.isTanzania() && "free jackpot".equals(response.getFreeJackpot())));
        }
    }

    @Override
    public void onError(Throwable e) {
        // The service's description is used when the error body has a non-empty one. Otherwise
        // String.valueOf turns a null throwable message into "null" rather than failing.
        APIError error = ApiRepository.errorOf(e);
        String message = error != null && error.getDescription() != null && !error.getDescription().isEmpty()
                ? error.getDescription() : String.valueOf(e.getMessage());
        model.messageError.setValue(message);
    }

    @Override
    public void onCompleted() {
    }
}
