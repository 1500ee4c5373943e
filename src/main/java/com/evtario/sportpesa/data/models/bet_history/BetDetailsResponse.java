package com.evtario.sportpesa.data.models.bet_history;

import java.util.List;

/**
 * The games of one placed bet.
 */
public class BetDetailsResponse {

    private List<DraveNorGame> games;

    public List<DraveNorGame> getGames() {
        return games;
    }
}
