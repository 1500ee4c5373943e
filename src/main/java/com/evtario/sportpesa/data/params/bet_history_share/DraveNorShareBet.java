package com.evtario.sportpesa.data.params.bet_history_share;

/**
 * One game of a shared bet: its market, status (WON / NOT WON), pick, kick-off time, result, odds
 * and the two teams.
 */
public class DraveNorShareBet {

    public final String market;
    public final String status;
    public final String pick;
    public final String date;
    public final String result;
    public final String odds;
    public final String home;
    public final String away;

    public DraveNorShareBet(String market, String status, String pick, String date, String result,
                            String odds, String home, String away) {
        this.market = market;
        this.status = status;
        this.pick = pick;
        this.date = date;
        this.result = result;
        this.odds = odds;
        this.home = home;
        this.away = away;
    }
}
