package com.evtario.sportpesa.data.models.lucky_numbers;

/**
 * The lucky-numbers widget's settings: the locale and currency it shows, and for a signed-in
 * player the game token.
 */
public class LuckyNumbersParameters {

    private String locale;
    private String currency;
    private String token;

    public String getLocale() {
        return locale;
    }

    public String getCurrency() {
        return currency;
    }

    public String getToken() {
        return token;
    }
}
