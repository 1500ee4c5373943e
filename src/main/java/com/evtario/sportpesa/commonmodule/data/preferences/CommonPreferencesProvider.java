/*
 * Keeps the app's settings and the signed-in player's state in the default SharedPreferences,
 * serving them through three interfaces plus extra accessors for the casino view model. Plain
 * values go straight under the key constants, while structured objects (app config, user,
 * transactions filter, menu order, avatars) are stored as JSON strings written and parsed by the
 * one Gson instance built in the constructor. Most writes run apply() inside a block synchronized
 * on pref; reads take no lock. Several getters combine keys: language and currency fall back to
 * the stored app config, avatar values fall back to the first name, and setting an accepted
 * password for one quick-login method removes the other's.
 */
package com.evtario.sportpesa.commonmodule.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorTransactionsFilter;
import com.evtario.sportpesa.commonmodule.data.models.UserAvatar;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;

import app.common.config.AppConfigManager;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The final fields sharedPreferences and prefs are declared near the end of the class but must
 * still be assigned in the constructor, which points them at the same object as pref.
 */
public class CommonPreferencesProvider implements AppConfigManager, BasePreferences, AuthPreferences {

    /**
     * The string values are the keys already on disk, so renaming one makes its getter stop
     * finding values saved earlier and fall back to its default.
     */
    public static final String TRANSACTIONS_FILTER = "tfilter";
    public static final String KEY_REFRESH_APP_CONFIG_TIME = "app_time";
    public static final String KEY_SW_MENU = "sw_menu";
    public static final String KEY_NEW_MORE_ITEM = "new_more_item";
    public static final String KEY_TOP_MENU_LIST_SCROLLED = "s_scrolled";
    public static final String LOCALE_THEME = "ltheme";
    public static final String KEY_THEME_DARK = "t_dark";
    public static final String KEY_THEME_BORDEAUX = "t_bordeaux";
    public static final String KEY_THEME_LIGHT = "t_light";
    public static final String KEY_DEFAULT_THEME = "deftheme";
    public static final String KEY_USER_STATUS = "user_status";
    public static final String KEY_USER = "user";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_FIRST_NAME = "f_name";
    public static final String KEY_LANGUAGE = "lang";
    public static final String KEY_REMEMBERED_USERNAME = "rem_username";
    public static final String KEY_PATTERN_USERNAME = "ptn_username";
    public static final String KEY_PATTERN_PASS = "ptn_pass";
    public static final String KEY_FINGERPRINT_USERNAME = "fp_username";
    public static final String KEY_FINGERPRINT_PASS = "fp_pass";
    public static final String KEY_PATTERN_PIN_CODE = "ptn_pin_code";
    public static final String FINGERPRINT_DIALOG_LATER = "fp_later";
    public static final String PATTERN_DIALOG_LATER = "ptn_later";
    public static final String KEY_LAST_USED_FINGERPRINT_IV = "last_iv";

    public static final String KEY_USER_AVATARS = "avatars";
    public static final String KEY_APP_CONFIG = "country_config";
    public static final String KEY_IMG_CACHE_DURATION = "c_duration";
    public static final String KEY_TOKEN = "token";
    public static final String QUICK_DEPOSIT_METHOD_INDEX = "qp_index";
    public static final String UPDATE_APP_QUESTION = "update_app_question";
    public static final String TERMS_ACCEPTED = "terms_accepted";
    public static final String KEYPREF_CURRENCY = "currency";
    public static final String KEYPREF_COUNTRY_OF_RES = "country_of_res";

    /**
     * Every write here locks this object, so edits from different threads do not interleave within
     * this class.
     */
    public final SharedPreferences pref;
    /**
     * Set once in the constructor; every JSON read and write here goes through it, so its settings
     * decide the stored text that appConfigHasChange compares.
     */
    public Gson gson;

    public CommonPreferencesProvider(Context context) {
        this.pref = PreferenceManager.getDefaultSharedPreferences(context);
        // All three fields reference the same SharedPreferences, so a value written through any of
        // them is seen through the others.
        this.sharedPreferences = pref;
        this.prefs = pref;

        GsonBuilder builder = new GsonBuilder();
        // The quoted 'Z' is matched as literal text rather than as a zone offset when dates inside
        // stored objects are written or parsed.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // Null fields are written as JSON null rather than left out, so a stored object's JSON
        // lists every field.
        builder.serializeNulls();
        this.gson = builder.create();
    }

    @Override
    public void setTheme(String theme) {
        // apply() updates the in-memory values at once and writes them to disk in the background.
        synchronized (pref) {
            pref.edit().putString(LOCALE_THEME, theme).apply();
        }
    }

    @Override
    public String getTheme() {
        // When no theme was chosen this returns the default theme, which is itself "" until
        // setDefaultTheme has run.
        return pref.getString(LOCALE_THEME, getDefaultTheme());
    }

    @Override
    public String getAccessToken() {
        // Returns "" when no token is stored; isAuthenticated treats that the same as no token.
        return pref.getString(KEY_TOKEN, "");
    }

    @Override
    public void setAccessToken(String access_token) {
        synchronized (pref) {
            pref.edit().putString(KEY_TOKEN, access_token).apply();
        }
    }

    @Override
    public AppConfigResponse getAppConfig() {
        String json = pref.getString(KEY_APP_CONFIG, null);
        // Gson returns null for a null string, so this yields null until setAppConfig has run.
        return gson.fromJson(json, AppConfigResponse.class);
    }

    @Override
    public void setAppConfig(AppConfigResponse obj) {
        synchronized (pref) {
            // Passing null stores the text "null", which getAppConfig parses back to null.
            pref.edit().putString(KEY_APP_CONFIG, gson.toJson(obj)).apply();
        }
    }

    @Override
    public void setTransactionsFilter(DraveNorTransactionsFilter filter) {
        synchronized (pref) {
            pref.edit().putString(TRANSACTIONS_FILTER, gson.toJson(filter)).apply();
        }
    }

    @Override
    public DraveNorTransactionsFilter getTransactionsFilter() {
        String json = pref.getString(TRANSACTIONS_FILTER, null);
        return gson.fromJson(json, DraveNorTransactionsFilter.class);
    }

    @Override
    public void resetLocalTransactionsFilters() {
        synchronized (pref) {
            // Removing the key makes getTransactionsFilter return null rather than an empty
            // filter.
            pref.edit().remove(TRANSACTIONS_FILTER).apply();
        }
    }

    @Override
    public List<MainMenuItem> getMenuOrder() {
        // The TypeToken keeps the element type, so Gson builds MainMenuItem objects instead of
        // generic maps; the method returns null when nothing is stored.
        Type type = new TypeToken<List<MainMenuItem>>() {
        }.getType();
        return gson.fromJson(pref.getString(KEY_SW_MENU, null), type);
    }

    @Override
    public void setMenuOrder(List<MainMenuItem> menuItems) {
        synchronized (pref) {
            pref.edit().putString(KEY_SW_MENU, gson.toJson(menuItems)).apply();
        }
    }

    @Override
    public boolean getNewMoreItem() {
        // Defaults to true until it has been explicitly set to false.
        return pref.getBoolean(KEY_NEW_MORE_ITEM, true);
    }

    @Override
    public void setNewMoreItem(final boolean newMoreItem) {
        synchronized (pref) {
            pref.edit().putBoolean(KEY_NEW_MORE_ITEM, newMoreItem).apply();
        }
    }

    @Override
    public boolean isAlreadyScrolled() {
        // Reads the same key that setSportsScrolled writes; false until that setter has run.
        return pref.getBoolean(KEY_TOP_MENU_LIST_SCROLLED, false);
    }

    @Override
    public void setSportsScrolled(boolean alreadyScrolled) {
        synchronized (pref) {
            pref.edit().putBoolean(KEY_TOP_MENU_LIST_SCROLLED, alreadyScrolled).apply();
        }
    }

    @Override
    public String getDefaultTheme() {
        return pref.getString(KEY_DEFAULT_THEME, "");
    }

    @Override
    public void setDefaultTheme(String theme) {
        synchronized (pref) {
            pref.edit().putString(KEY_DEFAULT_THEME, theme).apply();
        }
    }

    @Override
    public String getUserStatus() {
        return pref.getString(KEY_USER_STATUS, "");
    }

    @Override
    public void setUserStatus(String userStatus) {
        synchronized (pref) {
            pref.edit().putString(KEY_USER_STATUS, userStatus).apply();
        }
    }

    @Override
    public boolean showFingerprintDialog() {
        // Reads the flag written by setFingerprintLaterDialog and defaults to true, so the dialog
        // shows until that flag is stored as false.
        return pref.getBoolean(FINGERPRINT_DIALOG_LATER, true);
    }

    @Override
    public boolean showPatternDialog() {
        // Reads the flag written by setPatternLaterDialog, defaulting to true the same way.
        return pref.getBoolean(PATTERN_DIALOG_LATER, true);
    }

    @Override
    public LoginResponse getUser() {
        // Null when no user was saved or after clearAllPreferences removed it.
        return gson.fromJson(pref.getString(KEY_USER, null), LoginResponse.class);
    }

    @Override
    public void setUser(LoginResponse obj) {
        synchronized (pref) {
            pref.edit().putString(KEY_USER, gson.toJson(obj)).apply();
        }
    }

    @Override
    public String getUsername() {
        return pref.getString(KEY_USERNAME, "");
    }

    @Override
    public void setUsername(String username) {
        synchronized (pref) {
            pref.edit().putString(KEY_USERNAME, username).apply();
        }
    }

    @Override
    public String getFirstName() {
        return pref.getString(KEY_FIRST_NAME, "");
    }

    @Override
    public void setFirstName(String firstName) {
        synchronized (pref) {
            pref.edit().putString(KEY_FIRST_NAME, firstName).apply();
        }
    }

    @Override
    public String getLanguage() {
        // Until the player picks one, the language in force is the config's first one (the one the
        // language lists show as chosen).
        String language = pref.getString(KEY_LANGUAGE, "");
        // The config is only parsed when no language is stored. For example, stored "" with config
        // languages whose first locale is "en" gives "en"; stored "fr" gives "fr" without reading
        // the config; nothing stored and no config gives "".
        AppConfigResponse config = language.isEmpty() ? getAppConfig() : null;
        return config != null && config.getLanguages() != null && !config.getLanguages().isEmpty()
                ? config.getLanguages().get(0).getLocale() : language;
    }

    @Override
    public void setLanguage(String language) {
        // Stores the value read first by getLanguage, so any non-empty value here replaces the
        // config-based default.
        pref.edit().putString(KEY_LANGUAGE, language).apply();
    }

    @Override
    public String getRememberedUsername() {
        return pref.getString(KEY_REMEMBERED_USERNAME, "");
    }

    @Override
    public void setRememberedUsername(String rememberedUsername) {
        synchronized (pref) {
            pref.edit().putString(KEY_REMEMBERED_USERNAME, rememberedUsername).apply();
        }
    }

    @Override
    public String getPatternUser() {
        return pref.getString(KEY_PATTERN_USERNAME, "");
    }

    @Override
    public void setPatternUser(String patternUser) {
        synchronized (pref) {
            pref.edit().putString(KEY_PATTERN_USERNAME, patternUser).apply();
        }
    }

    @Override
    public String getPatternPassword() {
        return pref.getString(KEY_PATTERN_PASS, "");
    }

    @Override
    public void setPatternPassword(String patternPassword) {
        synchronized (pref) {
            // Only one quick-login method keeps a stored password at a time
            if (PrimitiveTypeUtils.isStringOk(patternPassword)) {
                // Only a password that isStringOk accepts clears the fingerprint one; a rejected
                // value is still stored below but leaves the other password in place. The removal
                // and the put are two separate edits, both made while holding the lock.
                pref.edit().remove(KEY_FINGERPRINT_PASS).apply();
            }
            pref.edit().putString(KEY_PATTERN_PASS, patternPassword).apply();
        }
    }

    @Override
    public String getFingerprintUser() {
        return pref.getString(KEY_FINGERPRINT_USERNAME, "");
    }

    @Override
    public void setFingerprintUser(String fingerprintUser) {
        synchronized (pref) {
            pref.edit().putString(KEY_FINGERPRINT_USERNAME, fingerprintUser).apply();
        }
    }

    @Override
    public String getFingerprintPassword() {
        return pref.getString(KEY_FINGERPRINT_PASS, "");
    }

    @Override
    public void setFingerprintPassword(String fingerprintPassword) {
        synchronized (pref) {
            // Only one quick-login method keeps a stored password at a time
            if (PrimitiveTypeUtils.isStringOk(fingerprintPassword)) {
                // Mirrors setPatternPassword: an accepted fingerprint password clears the pattern
                // one before being stored.
                pref.edit().remove(KEY_PATTERN_PASS).apply();
            }
            pref.edit().putString(KEY_FINGERPRINT_PASS, fingerprintPassword).apply();
        }
    }

    @Override
    public boolean isFingerprintConfigured() {
        // Both the username and the password must pass isStringOk, so clearing either key makes
        // this false.
        return PrimitiveTypeUtils.isStringOk(getFingerprintUser())
                && PrimitiveTypeUtils.isStringOk(getFingerprintPassword());
    }

    @Override
    public boolean isPatternConfigured() {
        // Same rule as isFingerprintConfigured, applied to the pattern keys.
        return PrimitiveTypeUtils.isStringOk(getPatternUser())
                && PrimitiveTypeUtils.isStringOk(getPatternPassword());
    }

    @Override
    public int getQuickDepositMethodIndex() {
        // Returns 0 when no index was ever stored.
        return pref.getInt(QUICK_DEPOSIT_METHOD_INDEX, 0);
    }

    @Override
    public void setQuickDepositMethodIndex(int index) {
        synchronized (pref) {
            pref.edit().putInt(QUICK_DEPOSIT_METHOD_INDEX, index).apply();
        }
    }

    @Override
    public String getPatternPinCode() {
        return pref.getString(KEY_PATTERN_PIN_CODE, "");
    }

    @Override
    public void setPatternPinCode(String pinCode) {
        synchronized (pref) {
            pref.edit().putString(KEY_PATTERN_PIN_CODE, pinCode).apply();
        }
    }

    @Override
    public String getFingerprintIV() {
        // Returns "" until an IV is stored; clearAllPreferences removes it when resetFpPat is
        // true.
        return pref.getString(KEY_LAST_USED_FINGERPRINT_IV, "");
    }

    @Override
    public void setFingerprintIV(String iv) {
        synchronized (pref) {
            pref.edit().putString(KEY_LAST_USED_FINGERPRINT_IV, iv).apply();
        }
    }

    @Override
    public boolean isFirstQuestionUpdateApp() {
        // Defaults to true; clearAllPreferences removes the key, which brings the true default
        // back.
        return pref.getBoolean(UPDATE_APP_QUESTION, true);

    }

    @Override
    public void setFirstQuestionUpdateApp(Boolean firstQuestion) {
        synchronized (pref) {
            pref.edit().putBoolean(UPDATE_APP_QUESTION, firstQuestion).apply();
        }
    }

    @Override
    public LinkedHashMap<String, UserAvatar> getUserAvatars() {
        String json = pref.getString(KEY_USER_AVATARS, null);
        // The TypeToken keeps both the LinkedHashMap type and the UserAvatar values; the result is
        // null when nothing is stored.
        Type type = new TypeToken<LinkedHashMap<String, UserAvatar>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    @Override
    public void setUserAvatars(LinkedHashMap<String, UserAvatar> avatars) {
        synchronized (pref) {
            pref.edit().putString(KEY_USER_AVATARS, gson.toJson(avatars)).apply();
        }
    }

    @Override
    public String[] getAvatarValues() {
        LinkedHashMap<String, UserAvatar> avatars = getUserAvatars();
        // The three slots hold avatar type, colour and value, in that order, and start as "".
        String[] userAvadaraValues = new String[]{"", "", ""};
        if (avatars != null && avatars.size() > 0) {
            // The map is keyed by the current username; with no username stored the lookup uses
            // "".
            UserAvatar userAvatar = avatars.get(getUsername());
            if (userAvatar != null) {
                userAvadaraValues[0] = userAvatar.avatarType;
                userAvadaraValues[1] = userAvatar.avatarClr;
                userAvadaraValues[2] = userAvatar.avatarValue;
            }
        }

        // Without a stored avatar, fall back to the first letter of the first name
        if (!PrimitiveTypeUtils.isStringOk(userAvadaraValues[0]) && !PrimitiveTypeUtils.isStringOk(userAvadaraValues[1]) && !PrimitiveTypeUtils.isStringOk(userAvadaraValues[2])) {
            // The fallback runs only when none of the three slots passed isStringOk and the first
            // name does.
            if (PrimitiveTypeUtils.isStringOk(getFirstName())) {
                userAvadaraValues[0] = "ava_first";
                userAvadaraValues[1] = "#ffffffff\u2324#e6000000";
                // Takes the first character of the first name as the avatar value.
                userAvadaraValues[2] = getFirstName().substring(0, 1);
            }
        }

        return userAvadaraValues;
    }

    @Override
    public boolean isTermsAccepted() {
        // Defaults to true when the flag was never stored.
        return pref.getBoolean(TERMS_ACCEPTED, true);
    }

    @Override
    public void setTermsAccepted(boolean termsAccepted) {
        synchronized (pref) {
            pref.edit().putBoolean(TERMS_ACCEPTED, termsAccepted).apply();
        }
    }

    @Override
    public boolean isAuthenticated() {
        // TextUtils.isEmpty is true for both null and "", so this is true only when a non-empty
        // token is stored.
        return !TextUtils.isEmpty(pref.getString(KEY_TOKEN, null));
    }

    @Override
    public void setFingerprintLaterDialog(boolean fingerprintDialogLater) {
        synchronized (pref) {
            pref.edit().putBoolean(FINGERPRINT_DIALOG_LATER, fingerprintDialogLater).apply();
        }
    }

    @Override
    public void setPatternLaterDialog(boolean patternDialogLater) {
        synchronized (pref) {
            pref.edit().putBoolean(PATTERN_DIALOG_LATER, patternDialogLater).apply();
        }
    }

    @Override
    public void setRefreshAppConfigTime(long refreshTime) {
        synchronized (pref) {
            pref.edit().putLong(KEY_REFRESH_APP_CONFIG_TIME, refreshTime).apply();
        }

    }

    @Override
    public long getRefreshAppConfigTime() {
        // Returns 0 when no refresh time was ever stored.
        return pref.getLong(KEY_REFRESH_APP_CONFIG_TIME, 0);

    }

    @Override
    public String getCurrency() {
        // Falls back to the stored app config's currency only when no currency has been saved,
        // and to null when neither is stored.
        String currency = pref.getString(KEYPREF_CURRENCY, null);
        // A stored empty string is not null, so it is returned as is and the config is not
        // consulted.
        if (currency != null) {
            return currency;
        }
        AppConfigResponse config = getAppConfig();
        return config != null ? config.getCurrency() : null;
    }

    @Override
    public void setCurrency(String currency) {
        synchronized (pref) {
            pref.edit().putString(KEYPREF_CURRENCY, currency).apply();
        }
    }

    @Override
    public String getCountryOfRes() {
        // Null, not "", when never set.
        return pref.getString(KEYPREF_COUNTRY_OF_RES, null);
    }

    @Override
    public void setCountryOfRes(String countryOfRes) {
        synchronized (pref) {
            pref.edit().putString(KEYPREF_COUNTRY_OF_RES, countryOfRes).apply();
        }
    }

    @Override
    public void setImgCacheDuration(long duration) {
        synchronized (pref) {
            pref.edit().putLong(KEY_IMG_CACHE_DURATION, duration).apply();
        }
    }

    @Override
    public long getImgCacheDuration() {
        // Returns 0 when no duration was ever stored.
        return pref.getLong(KEY_IMG_CACHE_DURATION, 0);
    }

    @Override
    public void clearAllPreferences(boolean resetFpPat) {
        synchronized (pref) {
            // These removals are committed as one edit. Theme, language, app config, the
            // remembered username and the fingerprint and pattern usernames are left in place.
            pref.edit()
                    .remove(KEY_TOKEN)
                    .remove(KEY_USER)
                    .remove(KEY_USER_STATUS)
                    .remove(KEY_USERNAME)
                    .remove(UPDATE_APP_QUESTION)
                    .remove(TRANSACTIONS_FILTER)
                    .apply();
            // Only with resetFpPat are the quick-login passwords, the IV, the pin code and both
            // later-dialog flags removed; the fingerprint and pattern usernames still stay.
            if (resetFpPat) {
                pref.edit()
                        .remove(KEY_FINGERPRINT_PASS)
                        .remove(KEY_LAST_USED_FINGERPRINT_IV)
                        .remove(FINGERPRINT_DIALOG_LATER)
                        .remove(KEY_PATTERN_PASS)
                        .remove(KEY_PATTERN_PIN_CODE)
                        .remove(PATTERN_DIALOG_LATER)
                        .apply();
            }
        }
    }

    @Override
    public boolean appConfigHasChange(AppConfigResponse response) {
        // Compares JSON text, not objects: the same Gson settings are used for the stored string,
        // and a never-saved config (null) always counts as a change because toJson does not return
        // null.
        String newConfig = gson.toJson(response);
        String currentConfig = pref.getString(KEY_APP_CONFIG, null);
        return !newConfig.equals(currentConfig);
    }

    // What the casino view model reads and keeps

    /** The store's SharedPreferences under the names the MVVM screens give it. */
    public final SharedPreferences sharedPreferences;
    /**
     * Another name for the same SharedPreferences as pref and sharedPreferences.
     */
    public final SharedPreferences prefs;

    /**
     * Keys for the casino values below; clearAllPreferences removes neither, so both survive
     * sign-out.
     */
    public static final String KEY_GAME_ID = "game_id";
    public static final String KEY_DEVICE_ID = "device_id";

    /** The served config, as the casino view model names it. */
    public AppConfigResponse getSettings() {
        // Same result as getAppConfig, including null when no config is stored.
        return getAppConfig();
    }

    /** The signed-in player's country (ISO code); empty when signed out. */
    public String getUserCountry() {
        LoginResponse user = getUser();
        // Returns "" both when no user is stored and when the stored user has no country code.
        return user != null && user.getCountryISO() != null ? user.getCountryISO() : "";
    }

    /** This installation's id, made once and kept (the casino widget names the device with it). */
    public String getDeviceId() {
        String id = pref.getString(KEY_DEVICE_ID, null);
        // The first call creates a random UUID string and saves it; later calls return that saved
        // value.
        if (id == null) {
            id = java.util.UUID.randomUUID().toString();
            pref.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    /** The casino game to open next (a deep link's, or the one a login was asked for). */
    public String getGameId() {
        // Returns "" when no game id has been stored.
        return pref.getString(KEY_GAME_ID, "");
    }

    public void setGameId(String gameId) {
        // Kept until overwritten, since no other method here removes this key.
        pref.edit().putString(KEY_GAME_ID, gameId).apply();
    }
}
