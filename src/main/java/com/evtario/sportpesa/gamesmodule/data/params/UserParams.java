/*
 * Carries the user details nested in PayloadParams. The constructor takes id, currency, country,
 * initial game and token, and it fixes device and the profile flag itself. Most getters pass their
 * value through StringUtils.emptyIfNull.
 */
package com.evtario.sportpesa.gamesmodule.data.params;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

public class UserParams {
    private String id;
    private String currency;
    private String country;
    private String device;
    private boolean profileCompleted;
    private String initialGame;
    private String token;

    public UserParams(String id, String currency, String country, String initialGame, String token) {
        this.id = id;
        this.currency = currency;
        this.country = country;
        // device is always "mobile" and profileCompleted is always true; neither can be set by
        // callers, and profileCompleted has no getter.
        this.device = "mobile";
        this.profileCompleted = true;
        this.initialGame = initialGame;
        this.token = token;
    }

    public String getCountry() {
        return StringUtils.emptyIfNull(country);
    }

    public String getCurrency() {
        return StringUtils.emptyIfNull(currency);
    }

    public String getDevice() {
        return StringUtils.emptyIfNull(device);
    }

    /**
     * Unlike the other getters, id is returned raw, so it can be null.
     */
    public String getId() {
        return id;
    }

    public String getInitialGame() {
        return StringUtils.emptyIfNull(initialGame);
    }

    public String getToken() {
        return StringUtils.emptyIfNull(token);
    }
}
