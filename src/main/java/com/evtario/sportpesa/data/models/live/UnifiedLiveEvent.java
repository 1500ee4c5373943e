/*
 * Pairs an event id, 0 when unset, with its market list, which is returned as is and may be null.
 */
package com.evtario.sportpesa.data.models.live;

import java.util.List;

public class UnifiedLiveEvent {

    private int eventId;

    private List<LiveMarket> markets;

    public int getEventId() {
        return eventId;
    }

    public List<LiveMarket> getMarkets() {
        return markets;
    }
}
