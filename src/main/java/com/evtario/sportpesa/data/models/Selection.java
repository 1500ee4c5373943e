package com.evtario.sportpesa.data.models;

/**
 * One outcome of a pre-match market. odds is the decimal price as the server writes it ("2.10");
 * oldOdd keeps the price the player saw before the server changed it.
 */
public class Selection {

    private long id;
    private String name;
    private String shortName;
    private String odds;
    private String oldOdd;

    public Selection() {
    }

    public Selection(long id, String name, String odds) {
        this.id = id;
        this.name = name;
        this.odds = odds;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public String getOldOdd() {
        return oldOdd;
    }

    public void setOldOdd(String oldOdd) {
        this.oldOdd = oldOdd;
    }

    /** The odds of a top team that is its match's favourite (the match lists' top teams). */
    private boolean boosted;

    public boolean isBoosted() {
        return boosted;
    }

    public void setBoosted(boolean boosted) {
        this.boosted = boosted;
    }
}
