/*
 * Holds one country, with its leagues, as read from the Jengabet tree.
 */
package com.evtario.sportpesa.data.models.jengabet;

import java.util.ArrayList;
import java.util.List;

/**
 * A country of the Jengabet leagues tree.
 */
public class JengabetCountry {

    private long id;
    private String name;
    private List<JengabetLeague> leagues;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * A missing list yields a fresh empty one on each call, so items added to it are lost.
     */
    public List<JengabetLeague> getLeagues() {
        return leagues != null ? leagues : new ArrayList<>();
    }
}
