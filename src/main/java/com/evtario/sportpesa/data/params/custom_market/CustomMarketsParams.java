package com.evtario.sportpesa.data.params.custom_market;

import java.util.List;

/**
 * Body of UserAPI.setCustomMarkets: the sport, its chosen markets and the player (usr, token).
 */
public class CustomMarketsParams {

    private final long sportId;
    private final List<CustomMarket> markets;
    private final String usr;
    private final String token;

    public CustomMarketsParams(long sportId, List<CustomMarket> markets, String usr, String token) {
        this.sportId = sportId;
        this.markets = markets;
        this.usr = usr;
        this.token = token;
    }
}
