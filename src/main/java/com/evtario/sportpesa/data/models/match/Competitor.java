package com.evtario.sportpesa.data.models.match;

/**
 * A team or player of a match.
 */
public class Competitor {

    private long id;
    private String name;

    public Competitor() {
    }

    public Competitor(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** One of the top teams (the match lists' top teams). */
    private boolean topTeam;

    public boolean isTopTeam() {
        return topTeam;
    }

    public void setTopTeam(boolean topTeam) {
        this.topTeam = topTeam;
    }
}
