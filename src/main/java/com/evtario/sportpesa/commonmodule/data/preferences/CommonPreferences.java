/*
 * Declares the stored-settings contract of the common module, on top of PreferencesStore. It
 * covers profile and session values, theme and language, menu order, app configuration, avatars,
 * transaction filters, and separate credential sets for pattern and fingerprint sign-in. Only
 * signatures are declared, so defaults, storage and how clearAllPreferences treats its flag are
 * left to the implementing class.
 */
package com.evtario.sportpesa.commonmodule.data.preferences;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorTransactionsFilter;
import com.evtario.sportpesa.commonmodule.data.models.UserAvatar;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;

import java.util.LinkedHashMap;
import java.util.List;

public interface CommonPreferences extends PreferencesStore {

    boolean isTermsAccepted();

    void setTermsAccepted(boolean isFirstLaunch);

    String getTheme();

    void setTheme(String theme);

    String[] getAvatarValues();

    String getDefaultTheme();

    String getLanguage();

    void setLanguage(String language);

    String getCountryOfRes();

    void setCountryOfRes(String countryOfRes);

    String getUsername();

    void setUsername(String username);

    String getFirstName();

    void setFirstName(String firstName);

    String getUserStatus();

    void setUserStatus(String userStatus);

    long getImgCacheDuration();

    void setImgCacheDuration(long imgCacheDuration);

    int getQuickDepositMethodIndex();

    void setQuickDepositMethodIndex(int quickDepositMethodIndex);

    boolean isAuthenticated();

    boolean isAlreadyScrolled();

    void setSportsScrolled(boolean liveEventsScrolled);

    void setDefaultTheme(String defaultTheme);

    /**
     * Returned as a List, so item order is part of the stored value.
     */
    List<MainMenuItem> getMenuOrder();

    void setMenuOrder(List<MainMenuItem> menuOrder);

    void setNewMoreItem(boolean newMoreItem);

    boolean getNewMoreItem();

    /**
     * pattern auth
     */
    void setPatternPinCode(String pattern);

    /**
     * The pattern credentials mirror the fingerprint ones but have no IV value.
     */
    String getPatternPinCode();

    void setPatternUser(String user);

    String getPatternUser();

    void setPatternPassword(String password);

    String getPatternPassword();

    void setPatternLaterDialog(boolean isPatternLaterDialog);

    boolean showPatternDialog();

    boolean isFingerprintConfigured();

    boolean isPatternConfigured();

    /**
     * Fingerprint sign-in uses three separately stored strings (IV, user, password), which the
     * interface leaves callers to keep in step.
     */
    String getFingerprintIV();

    void setFingerprintIV(String iv);

    String getFingerprintUser();

    void setFingerprintUser(String user);

    String getFingerprintPassword();

    void setFingerprintPassword(String password);

    void setFingerprintLaterDialog(boolean isFingerprintLaterDialog);

    boolean showFingerprintDialog();

    AppConfigResponse getAppConfig();

    void setAppConfig(AppConfigResponse configResponse);

    public boolean isFirstQuestionUpdateApp();

    /**
     * Takes a boxed Boolean, so null can be passed and implementations must decide how to store
     * it.
     */
    public void setFirstQuestionUpdateApp(Boolean isFirstQuestionUpdateApp);

    LoginResponse getUser();

    void setUser(LoginResponse user);

    String getAccessToken();

    void setAccessToken(String token);


    /**
     * The LinkedHashMap type keeps entries in insertion order for code that iterates the result.
     */
    LinkedHashMap<String, UserAvatar> getUserAvatars();

    void setUserAvatars(LinkedHashMap<String, UserAvatar> userAvatars);

    void clearAllPreferences(boolean isConfigure);

    void setCurrency(String s);

    String getCurrency();

    void setRefreshAppConfigTime(long time);

    long getRefreshAppConfigTime();

    boolean appConfigHasChange(AppConfigResponse appConfig);

    DraveNorTransactionsFilter getTransactionsFilter();

    void setTransactionsFilter(DraveNorTransactionsFilter transactions);

    void resetLocalTransactionsFilters();

    String getRememberedUsername();

    void setRememberedUsername(String rememberedUsername);
}
