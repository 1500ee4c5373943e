package com.evtario.sportpesa.data.models.bet_builder;

/**
 * The outcome of a bet-builder (Jengabet) market and its price; oldOdd keeps the price the player
 * saw before the server changed it.
 */
public class BetBuilderSelection {

    private long id;
    private String outcome;
    private String odds;
    private String oldOdd;

    public long getId() {
        return id;
    }

    public String getOutcome() {
        return outcome;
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

    // A selection rebuilt from a JengaBet bet of the history (rebet)

    private String name;

    public BetBuilderSelection() {
    }

    public BetBuilderSelection(long id, String name, String outcome, String odds) {
        this.id = id;
        this.name = name;
        this.outcome = outcome;
        this.odds = odds;
    }
}
