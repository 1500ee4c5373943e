package com.evtario.sportpesa.authmodule.ui.login.state;

import org.parceler.Parcel;

/**
 * A finished login as the login screens hand it on (LoginView.onAuthorizedSuccess): the password
 * used, whether fingerprint login was being turned on from the settings page, the account's
 * markets layout and whether a free jackpot is offered.
 */
@Parcel
public class AuthorizedState {
    public String password;
    public boolean enableFingerprintFromSettingsPage;
    public String marketLayout;
    public boolean freeJackpotEnabled;

    public AuthorizedState() {
    }

    public AuthorizedState(String password, boolean enableFingerprintFromSettingsPage,
                           String marketLayout, boolean freeJackpotEnabled) {
        this.password = password;
        this.enableFingerprintFromSettingsPage = enableFingerprintFromSettingsPage;
        this.marketLayout = marketLayout;
        this.freeJackpotEnabled = freeJackpotEnabled;
    }

    public String getPassword() {
        return password;
    }

    public boolean isEnableFingerprintFromSettingsPage() {
        return enableFingerprintFromSettingsPage;
    }

    public String getMarketLayout() {
        return marketLayout;
    }

    public boolean isFreeJackpotEnabled() {
        return freeJackpotEnabled;
    }
}
