/*
 * Holds a lucky-numbers ticket as the server sends it, with no setters, so it is read only through
 * its getters.
 */
package com.evtario.sportpesa.data.models.bet_history;

import java.util.List;

/**
 * A lucky-numbers ticket: its draw, market and pick, the numbers played and the numbers drawn.
 */
public class LNHistoryResponse {

    private String drawDate;
    private long drawId;
    private long marketId;
    private String marketName;
    private String outcomeName;
    private String odds;
    private List<Integer> numbers;
    private List<Integer> results;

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

    /**
     * numbers and results come back as they are held, null included. Unlike other history
     * responses, there is no empty-list fallback.
     */
    public List<Integer> getNumbers() {
        return numbers;
    }

    public List<Integer> getResults() {
        return results;
    }
}
