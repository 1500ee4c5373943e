/*
 * Holds a team id, a team name and a sport id, read through getters.
 */
package com.evtario.sportpesa.data.models;

/**
 * A favourite team of the player.
 */
public class Favorite {

    private int teamId;
    private String teamName;
    private int sportId;

    public Favorite() {
    }

    /**
     * Leaves sportId at 0.
     */
    public Favorite(int teamId, String teamName) {
        this.teamId = teamId;
        this.teamName = teamName;
    }

    public int getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getSportId() {
        return sportId;
    }
}
