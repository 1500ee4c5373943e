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

    // part: more

    /**
     * What the information pages append to their path: the page paths end in "_locale=", so the
     * suffix is the language code.
     */
    default String getUrlSuffix() {
        return getLanguage();
    }

    // part: registration (issue 6)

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

    // part: transactions and casino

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

    // part: auth login (issue 5)

    /**
     * The stored avatar values (getAvatarValues): the avatar's type and its colour first.
     */
    default String[] getNames() {
        return getAvatarValues();
    }

    // part: shell-betslip
    /** The served app config (the settings the bet-slip share link is built from). */
    default com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse getSettings() {
        return getAppConfig();
    }
}
