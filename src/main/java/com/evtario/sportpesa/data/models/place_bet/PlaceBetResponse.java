package com.evtario.sportpesa.data.models.place_bet;

import java.util.List;

/**
 * The answer to a pre-match bet (also the error body of a refused one). returnCode 0 is placed;
 * 409/1010 changed prices (changed, modifiedOdds); 67/58 a game that cannot be bet (gameId).
 * msgPlace names where the message shows, msgText is the message.
 */
public class PlaceBetResponse {

    private int returnCode;
    private String msgPlace;
    private String msgText;
    private boolean warning;
    private boolean changed;
    private List<SimpleBet> modifiedOdds;
    private long gameId;
    private int multiplier;
    private String shortBetId;

    public int getReturnCode() {
        return returnCode;
    }

    public String getMsgPlace() {
        return msgPlace;
    }

    public String getMsgText() {
        return msgText;
    }

    public boolean isWarning() {
        return warning;
    }

    public boolean isChanged() {
        return changed;
    }

    public List<SimpleBet> getModifiedOdds() {
        return modifiedOdds;
    }

    public long getGameId() {
        return gameId;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public String getShortBetId() {
        return shortBetId;
    }
}
