package com.evtario.sportpesa.data.models;

import java.util.List;

/**
 * A country of a sport in the navigation tree, with its leagues.
 */
public class Country {

    private long id;
    private String name;
    private List<League> leagues;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<League> getLeagues() {
        return leagues;
    }
}
