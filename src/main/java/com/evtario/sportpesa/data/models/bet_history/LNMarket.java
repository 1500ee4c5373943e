/*
 * Holds the market row of a lucky-numbers ticket: the same six values as LNHistoryResponse without
 * its two number lists. All are set once in the constructor and never changed.
 */
package com.evtario.sportpesa.data.models.bet_history;

/**
 * The market row of a lucky-numbers ticket's details.
 */
public class LNMarket {

    private final String drawDate;
    private final long drawId;
    private final long marketId;
    private final String marketName;
    private final String outcomeName;
    private final String odds;

    /**
     * Arguments are stored as given, with no null checks. marketName, outcomeName and odds are
     * three strings in a row, so swapping them at a call site compiles without error.
     */
    public LNMarket(String drawDate, long drawId, long marketId, String marketName, String outcomeName,
                    String odds) {
        this.drawDate = drawDate;
        this.drawId = drawId;
        this.marketId = marketId;
        this.marketName = marketName;
        this.outcomeName = outcomeName;
        this.odds = odds;
    }

    public String getDrawDate() {
        return drawDate;
    }

    public long getDrawId() {
        return drawId;
    }

    public long getMarketId() {
        return marketId;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getOutcomeName() {
        return outcomeName;
    }

    public String getOdds() {
        return odds;
    }
}
