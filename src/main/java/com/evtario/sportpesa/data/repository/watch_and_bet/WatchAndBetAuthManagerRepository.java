/*
 * Contract for fetching a watch-and-bet token from a unique id, a key and a user id, as an
 * Observable.
 */
package com.evtario.sportpesa.data.repository.watch_and_bet;

import com.evtario.sportpesa.data.models.watch_and_bet.WatchAndBetToken;
import rx.Observable;


public interface WatchAndBetAuthManagerRepository {

    Observable<WatchAndBetToken> performToken(String uniqueId,
                                     String sportpesaKEY,
                                     Long userId);
}
