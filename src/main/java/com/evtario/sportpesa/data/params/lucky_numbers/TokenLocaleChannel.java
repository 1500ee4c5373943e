package com.evtario.sportpesa.data.params.lucky_numbers;

/**
 * The body of a widget token request: the locale ("en-ZA"), the device and the player's session
 * token.
 */
public class TokenLocaleChannel {

    public String locale;
    public String deviceId;
    public String token;

    public TokenLocaleChannel(String locale, String deviceId, String token) {
        this.locale = locale;
        this.deviceId = deviceId;
        this.token = token;
    }
}
