/*
 * An immutable request body holding only the user id posted to the stream token call.
 */
package com.evtario.sportpesa.data.params.watch_and_bet;

/**
 * Body of WatchAndBetAuthManagerAPI.performToken.
 */
public class WatchAndBetTokenParams {

    private final String userId;

    public WatchAndBetTokenParams(String userId) {
        this.userId = userId;
    }
}
