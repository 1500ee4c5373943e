package com.evtario.sportpesa.data.models.bet_history;

/**
 * One game of a placed bet: the fixture, the market and the pick with its price, and the result
 * once it is known. Several picks on one game (jackpot doubles) come comma-separated in odd and
 * selectionId, one letter each in pick.
 */
public class DraveNorGame {

    private long gameId;
    private Long eventId;
    private Long fixture;
    private long sportId;
    private String gameName;
    private Long marketId;
    private String marketType;
    private Integer sequence;
    private String pick;
    private String odd;
    private long oddId;
    private String selectionId;
    private String result;
    private String resultTxt;
    /** Kick-off, epoch seconds. */
    private long timestamp;
    private boolean selectionStat;

    public long getGameId() {
        return gameId;
    }

    public Long getEventId() {
        return eventId;
    }

    public Long getFixture() {
        return fixture;
    }

    public long getSportId() {
        return sportId;
    }

    public String getGameName() {
        return gameName;
    }

    public Long getMarketId() {
        return marketId;
    }

    public String getMarketType() {
        return marketType;
    }

    public Integer getSequence() {
        return sequence;
    }

    public String getPick() {
        return pick;
    }

    public String getOdd() {
        return odd;
    }

    public long getOddId() {
        return oddId;
    }

    public String getSelectionId() {
        return selectionId;
    }

    public String getResult() {
        return result;
    }

    public String getResultTxt() {
        return resultTxt;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelectionStat() {
        return selectionStat;
    }
}
