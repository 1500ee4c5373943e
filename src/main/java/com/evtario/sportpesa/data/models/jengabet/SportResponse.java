package com.evtario.sportpesa.data.models.jengabet;

import java.util.ArrayList;
import java.util.List;

/**
 * A sport of the Jengabet leagues tree, with its countries.
 */
public class SportResponse {

    private long id;
    private String name;
    private List<JengabetCountry> countries;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<JengabetCountry> getCountries() {
        return countries != null ? countries : new ArrayList<>();
    }
}
