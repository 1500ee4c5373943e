package com.evtario.sportpesa.data.repository.watch_and_bet;

import com.evtario.sportpesa.data.models.watch_and_bet.WatchAndBetToken;

import k.e_2;

public interface WatchAndBetAuthManagerRepository {

    /**
     * Builds the token request for one user from an id, a key and the numeric user id.
     */
    e_2<WatchAndBetToken> performToken(String uniqueId,
                                     String sportpesaKEY,
                                     Long userId);
}
