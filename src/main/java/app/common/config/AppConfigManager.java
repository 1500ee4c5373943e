package app.common.config;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;

/**
 * The session store as the newer screens name it: CommonPreferences with the save methods those
 * screens call. Each one hands on to the CommonPreferences method that stores the same value.
 */
public interface AppConfigManager extends CommonPreferences {

    default void saveToken(String token) {
        setAccessToken(token);
    }

    default void saveLoginResponse(LoginResponse loginResponse) {
        setUser(loginResponse);
    }

    /**
     * The identifier is the username, or the user id on markets where accounts are ID-based.
     */
    default void saveUserIdentifier(String userIdentifier) {
        setUsername(userIdentifier);
    }

    default void saveCurrency(String currency) {
        setCurrency(currency);
    }

    /**
     * The account currency is used only once the user is signed in; before that the config one.
     */
    default boolean usesAccountCurrency() {
        return isAuthenticated();
    }

    default void saveLanguage(String language) {
        setLanguage(language);
    }

    default void saveStatus(String status) {
        setUserStatus(status);
    }

    /**
     * What the information pages append to their path: the page paths end in "_locale=", so the
     * suffix is the language code.
     */
    default String getUrlSuffix() {
        return getLanguage();
    }

    /**
     * The app config the splash screen stored.
     */
    default AppConfigResponse getConfig() {
        return getAppConfig();
    }

    /**
     * The username the login form offers next time (the one a player has just registered).
     */
    default void saveUsername(String username) {
        setRememberedUsername(username);
    }

    /**
     * Keeps (or, with "", clears) the value kept while a registration is under way.
     */
    default void saveRegistrationValue(String value) {
        ((CommonPreferencesProvider) this).pref.edit().putString("registration_value", value).apply();
    }

    /**
     * The value saveRegistrationValue kept, or null.
     */
    default String getStoredValue() {
        return ((CommonPreferencesProvider) this).pref.getString("registration_value", null);
    }

    /** A session token is stored. */
    default boolean isLoggedIn() {
        return isAuthenticated();
    }

    default String getToken() {
        return getAccessToken();
    }

    /** The player's identifier (the username, or the user id on ID-based markets). */
    default String getUserId() {
        return getUsername();
    }

    /**
     * The stored avatar values (getAvatarValues): the avatar's type and its colour first.
     */
    default String[] getNames() {
        return getAvatarValues();
    }

    // The session as the main screen (ui.MainActivity) reads it

    /** The session token under the name the keep-alive call gives it. */
    default String getSessionId() {
        return getAccessToken();
    }

    default String getEmail() {
        LoginResponse user = getUser();
        return user != null ? user.getEmail() : null;
    }

    default boolean isFingerprintEnabled() {
        return isFingerprintConfigured();
    }

    default boolean isPatternEnabled() {
        return isPatternConfigured();
    }

    /** The password a login passed on was checked by the fingerprint prompt in this session. */
    default boolean isFingerprintVerified() {
        return ((CommonPreferencesProvider) this).pref.getBoolean("fingerprint_verified", false);
    }

    /** The password a login passed on was checked by the pattern prompt in this session. */
    default boolean isPatternVerified() {
        return ((CommonPreferencesProvider) this).pref.getBoolean("pattern_verified", false);
    }

    /** The main menu (tabs) last shown; empty when none is kept. */
    default java.util.List<com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem> getCachedMenuItems() {
        java.util.List<com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem> items = getMenuOrder();
        return items != null ? items : new java.util.ArrayList<>();
    }

    default void setCachedMenuItems(java.util.List<com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem> items) {
        setMenuOrder(items);
    }

    /** The free jackpot's "redeemed" notice was shown (Tanzania). */
    default void setFreeJackpotRedeemed(boolean redeemed) {
        ((CommonPreferencesProvider) this).pref.edit().putBoolean("free_jp_redeemed", redeemed).apply();
    }

    default boolean isFreeJackpotRedeemed() {
        return ((CommonPreferencesProvider) this).pref.getBoolean("free_jp_redeemed", false);
    }

    /** Bet type two (the login answer's bet type id "2") is the player's. */
    default void setBetTypeTwo(boolean betTypeTwo) {
        ((CommonPreferencesProvider) this).pref.edit().putBoolean("bet_type_two", betTypeTwo).apply();
    }

    default boolean isBetTypeTwo() {
        return ((CommonPreferencesProvider) this).pref.getBoolean("bet_type_two", false);
    }

    /** The player's jackpot settings as the stored login answer carries them (its free jackpot). */
    default LoginResponse getJackpotSettings() {
        return getUser();
    }

    /** The free jackpot offer is on for the player (Tanzania). */
    default void setFreeJackpotEnabled(boolean enabled) {
        ((CommonPreferencesProvider) this).pref.edit().putBoolean("free_jp_enabled", enabled).apply();
    }

    /** The served app config (the settings the bet-slip share link is built from). */
    default com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse getSettings() {
        return getAppConfig();
    }
}
