package com.evtario.sportpesa.data.models;

/**
 * A league (competition) of a country. The one-argument constructor builds the "all leagues" row
 * of a country: id 0 and the country's name.
 */
public class League {

    private long id;
    private String name;

    public League() {
    }

    public League(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
