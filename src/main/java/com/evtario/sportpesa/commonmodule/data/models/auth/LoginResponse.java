package com.evtario.sportpesa.commonmodule.data.models.auth;

/**
 * Answer of a successful login: the session token and the player's account data. It is stored
 * whole in the preferences (CommonPreferences.setUser).
 */
public class LoginResponse {

    private String token;
    private String userId;
    private String username;
    private String email;
    private String idNumber;
    private String currency;
    private String language;
    private String countryISO;
    private String countryName;
    private String status;
    private int operator;
    private String marketLayout;
    private String freeJackpot;
    private String tcVersion;
    private String tcLastVersion;
    private String ppVersion;
    private String ppLastVersion;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public String getLanguage() {
        return language;
    }

    public String getCountryISO() {
        return countryISO;
    }

    public String getCountryName() {
        return countryName;
    }

    /**
     * Account verification status (South Africa).
     */
    public String getStatus() {
        return status;
    }

    /** The player's mobile operator id (FundsProvider ids), 0 when none. */
    public int getOperator() {
        return operator;
    }

    public String getMarketLayout() {
        return marketLayout;
    }

    /**
     * "free jackpot", "free jackpot used" or "no free jackpot" (Tanzania).
     */
    public String getFreeJackpot() {
        return freeJackpot;
    }

    /**
     * Terms and privacy policy versions the player accepted, and the latest ones.
     */
    public String getTcVersion() {
        return tcVersion;
    }

    public String getTcLastVersion() {
        return tcLastVersion;
    }

    public String getPpVersion() {
        return ppVersion;
    }

    public String getPpLastVersion() {
        return ppLastVersion;
    }
}
