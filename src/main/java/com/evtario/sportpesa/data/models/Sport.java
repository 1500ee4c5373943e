package com.evtario.sportpesa.data.models;

import java.util.List;

/**
 * A sport of the navigation tree (pre-match or live ids), with its countries and their leagues.
 */
public class Sport {

    private long id;
    private String name;
    private Integer count;
    private List<Country> countries;
    private boolean liveSport;

    public Sport() {
    }

    public Sport(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The number of matches (or live events) of the sport; 0 when the server sends none. */
    public int getCount() {
        return count != null ? count : 0;
    }

    public List<Country> getCountries() {
        return countries;
    }

    /** True for a sport of the live offer (live sport ids). */
    public boolean isLiveSport() {
        return liveSport;
    }

    public void setLiveSport(boolean liveSport) {
        this.liveSport = liveSport;
    }
}
