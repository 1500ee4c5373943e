package com.evtario.sportpesa.data.models.jengabet;

/**
 * A league that has Jengabet (bet builder) games.
 */
public class JengabetLeague {

    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
