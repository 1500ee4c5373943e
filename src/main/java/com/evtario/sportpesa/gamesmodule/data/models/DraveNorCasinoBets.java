/*
 * Gson model for a page of casino bet history: the list of bets plus a flag read from the JSON key
 * "more" into loadMore, which has only a getter.
 */
package com.evtario.sportpesa.gamesmodule.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DraveNorCasinoBets {
    private List<DraveNorCasino> bets;
    @SerializedName("more")
    private Boolean loadMore;

    public List<DraveNorCasino> getBets() {
        return bets;
    }

    public Boolean getLoadMore() {
        return loadMore;
    }

    public void setBets(List<DraveNorCasino> bets) {
        this.bets = bets;
    }
}
