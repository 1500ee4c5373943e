/*
 * Holds one sport's live markets: a sport id and its market list, with the boxed id turned into an
 * int through CollectionUtils.toInt when read.
 */
package com.evtario.sportpesa.data.models.live;

import java.util.List;

import utils.CollectionUtils;

public class LiveMarkets {
    private Integer sportId;
    private List<LiveMarket> markets;

    public LiveMarkets(Integer sportId, List<LiveMarket> markets) {
        this.sportId = sportId;
        this.markets = markets;
    }

    public List<LiveMarket> getMarkets() {
        return markets;
    }

    public int getSportId() {
        return CollectionUtils.toInt(sportId);
    }
}
