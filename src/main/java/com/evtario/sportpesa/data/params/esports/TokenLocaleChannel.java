package com.evtario.sportpesa.data.params.esports;

/**
 * Body of ESportsAPI.getESportsToken: the player's locale and the widget provider.
 */
public class TokenLocaleChannel {

    public String locale;
    public String provider;

    public TokenLocaleChannel(String locale, String provider) {
        this.locale = locale;
        this.provider = provider;
    }
}
