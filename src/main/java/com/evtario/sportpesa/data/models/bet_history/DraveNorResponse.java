package com.evtario.sportpesa.data.models.bet_history;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the player's bet history, newest first.
 */
public class DraveNorResponse {

    private List<DraveNor> bets;

    public List<DraveNor> getBets() {
        return bets != null ? bets : new ArrayList<>();
    }
}
