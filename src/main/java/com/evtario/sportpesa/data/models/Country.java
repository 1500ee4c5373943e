package com.evtario.sportpesa.data.models;

import java.util.List;

/**
 * A country of a sport in the navigation tree, with its leagues.
 */
public class Country {

    private long id;
    private String name;
    private List<League> leagues;

    public Country() {
    }

    /** The "all countries" row of a filter: id 0 and this name. */
    public Country(String name) {
        this.name = name;
    }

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
