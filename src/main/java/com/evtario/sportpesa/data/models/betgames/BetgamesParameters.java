package com.evtario.sportpesa.data.models.betgames;

/**
 * What the Betgames widget is opened with: the player's Betgames token (null for a guest), the
 * operator's partner code and the currency.
 */
public class BetgamesParameters {

    private String token;
    private String partnerCode;
    private String currency;

    public String getToken() {
        return token;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public String getCurrency() {
        return currency;
    }
}
