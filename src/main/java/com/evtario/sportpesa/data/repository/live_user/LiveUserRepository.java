/*
 * Contract for a user's live bets: listing them, fetching one by ticket, placing a live bet and
 * reading live bet restrictions, each returned as an Observable.
 */
package com.evtario.sportpesa.data.repository.live_user;

import com.evtario.sportpesa.data.models.live.LiveDraveNor;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.PlaceLiveBetResponse;
import com.evtario.sportpesa.data.params.place_bet.PlaceLiveBetRequest;

import java.util.List;
import rx.Observable;


public interface LiveUserRepository {
    Observable<List<LiveDraveNor>> getBets(String token, String clientId, String filter);

    Observable<List<LiveDraveNor>> getBet(String token, String clientId, String ticket);

    /**
     * Yields one PlaceLiveBetResponse, not a list; the bet itself travels in params.
     */
    Observable<PlaceLiveBetResponse> placeBet(String token, String sportId, String channel, PlaceLiveBetRequest params);

    Observable<LiveBetRestrictions> getRestrictions(String authorization);
}
