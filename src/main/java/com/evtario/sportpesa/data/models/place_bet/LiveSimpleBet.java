package com.evtario.sportpesa.data.models.place_bet;

/**
 * One pick of a live or bet-builder bet: the selection and its price, its market and event, and
 * the names the ticket shows.
 */
public class LiveSimpleBet {

    private long selectionId;
    private String odds;
    private int sequence;
    private long marketId;
    private long eventId;
    private String marketName;
    private String outcome;
    private long sportId;
    private String eventName;

    public LiveSimpleBet(long selectionId, String odds, int sequence, long marketId, long eventId,
                         String marketName, String outcome, long sportId, String eventName) {
        this.selectionId = selectionId;
        this.odds = odds;
        this.sequence = sequence;
        this.marketId = marketId;
        this.eventId = eventId;
        this.marketName = marketName;
        this.outcome = outcome;
        this.sportId = sportId;
        this.eventName = eventName;
    }
}
