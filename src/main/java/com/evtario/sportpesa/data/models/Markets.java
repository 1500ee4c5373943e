package com.evtario.sportpesa.data.models;

import java.util.List;

/**
 * The markets shown for a sport (default, available or the player's custom ones).
 */
public class Markets {

    private long sportId;
    private List<Market> markets;

    public Markets() {
    }

    public Markets(long sportId, List<Market> markets) {
        this.sportId = sportId;
        this.markets = markets;
    }

    public long getSportId() {
        return sportId;
    }

    public List<Market> getMarkets() {
        return markets;
    }
}
