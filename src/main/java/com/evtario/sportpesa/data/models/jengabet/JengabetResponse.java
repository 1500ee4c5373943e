package com.evtario.sportpesa.data.models.jengabet;

import java.util.Date;

/**
 * A game with Jengabet (bet builder) markets: the teams, league, sport and start.
 */
public class JengabetResponse {

    private long id;
    private String team1;
    private String team2;
    private String leagueName;
    private long sportId;
    private String sportName;
    /** Start time, epoch milliseconds. */
    private long date;

    public long getId() {
        return id;
    }

    public String getTeam1() {
        return team1;
    }

    public String getTeam2() {
        return team2;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public long getSportId() {
        return sportId;
    }

    public String getSportName() {
        return sportName != null ? sportName : "";
    }

    public Date getDate() {
        return date != 0 ? new Date(date) : null;
    }
}
