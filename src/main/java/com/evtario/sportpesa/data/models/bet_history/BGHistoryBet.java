package com.evtario.sportpesa.data.models.bet_history;

/**
 * One game of a BetGames bet: the draw (id and ISO time), the game and bet names, the number
 * picked, its odds and its status ("Won", "Lost" or pending).
 */
public class BGHistoryBet {

    private String drawId;
    private String drawDate;
    private String gameName;
    private String betName;
    private String number;
    private double odds;
    private String status;

    public String getDrawId() {
        return drawId;
    }

    public String getDrawDate() {
        return drawDate;
    }

    public String getGameName() {
        return gameName;
    }

    public String getBetName() {
        return betName;
    }

    public String getNumber() {
        return number;
    }

    public double getOdds() {
        return odds;
    }

    public String getStatus() {
        return status;
    }
}
