package app.common.config;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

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
}
