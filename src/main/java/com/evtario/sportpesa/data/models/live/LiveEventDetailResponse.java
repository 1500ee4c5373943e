/*
 * Pairs one live event with its list of markets; both getters return the fields unchanged, so
 * either may be null.
 */
package com.evtario.sportpesa.data.models.live;

import java.util.List;

public class LiveEventDetailResponse {

    /**
     * Event
     */
    private LiveEvent event;

    /**
     * Markets available for an event
     */
    private List<LiveMarket> markets;

    public LiveEvent getEvent() {
        return event;
    }

    public List<LiveMarket> getMarkets() {
        return markets;
    }
}
