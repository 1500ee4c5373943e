package com.evtario.sportpesa.data.models.place_bet;

/**
 * A pick of a live or bet-builder bet whose market or price changed: the new and old price and the
 * market's status.
 */
public class SelectionErrors {

    private long eventId;
    private long marketId;
    private long selectionId;
    private String marketStatus;
    private String oldOdds;
    private String newOdds;

    public long getEventId() {
        return eventId;
    }

    public long getMarketId() {
        return marketId;
    }

    public long getSelectionId() {
        return selectionId;
    }

    public String getMarketStatus() {
        return marketStatus;
    }

    public String getOldOdds() {
        return oldOdds;
    }

    public String getNewOdds() {
        return newOdds;
    }
}
