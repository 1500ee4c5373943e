package com.evtario.sportpesa.data.models.watch_and_bet;

/**
 * The token that opens a live stream for the player.
 */
public class WatchAndBetToken {

    private String token;

    public String getToken() {
        return token;
    }
}
