/*
 * Holds one jackpot game of a ticket as the server sends it: its number, both teams, the kick-off,
 * the score, the winning pick and the player's picks.
 */
package com.evtario.sportpesa.data.models.bet_history;

import java.util.ArrayList;
import java.util.List;

/**
 * One game of a 2020 jackpot ticket: the teams, kick-off, the player's picks and the result.
 */
public class JackpotEvent {

    private int eventNumber;
    private String competitorHome;
    private String competitorAway;
    private String kickoffTime;
    private String score;
    private String resultPick;
    private List<String> userPicks;

    public int getEventNumber() {
        return eventNumber;
    }

    public String getCompetitorHome() {
        return competitorHome;
    }

    public String getCompetitorAway() {
        return competitorAway;
    }

    public String getKickoffTime() {
        return kickoffTime;
    }

    public String getScore() {
        return score;
    }

    public String getResultPick() {
        return resultPick;
    }

    /**
     * A missing list comes back as a new empty list on each call, so items added to it are not
     * kept.
     */
    public List<String> getUserPicks() {
        return userPicks != null ? userPicks : new ArrayList<>();
    }
}
