package com.evtario.sportpesa.data.models.live;

/**
 * One outcome of a live market. currOdds is the price now; prevOdds the price before the last
 * update, oldOdd the price the player saw before the server changed it.
 */
public class LiveSelection {

    private long id;
    private String name;
    private String outcome;
    private String status;
    private String currOdds;
    private String prevOdds;
    private String oldOdd;
    private String marketStatus;

    public LiveSelection() {
    }

    public LiveSelection(Long id, String name, String outcome, String currOdds) {
        this.id = id != null ? id : 0;
        this.name = name;
        this.outcome = outcome;
        this.currOdds = currOdds;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOutcome() {
        return outcome;
    }

    public String getStatus() {
        return status;
    }

    public String getCurrOdds() {
        return currOdds;
    }

    public void setCurrOdds(String currOdds) {
        this.currOdds = currOdds;
    }

    public String getPrevOdds() {
        return prevOdds;
    }

    public void setPrevOdds(String prevOdds) {
        this.prevOdds = prevOdds;
    }

    public String getOldOdd() {
        return oldOdd;
    }

    public void setOldOdd(String oldOdd) {
        this.oldOdd = oldOdd;
    }

    public String getMarketStatus() {
        return marketStatus;
    }

    public void setMarketStatus(String marketStatus) {
        this.marketStatus = marketStatus;
    }
}
