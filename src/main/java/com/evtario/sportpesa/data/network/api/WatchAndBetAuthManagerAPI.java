/*
 * Asks the stream service for a stream token through a Retrofit POST to api/token. The player's
 * legacy id and token go as headers, and a WatchAndBetTokenParams carrying the user id goes as the
 * body.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.watch_and_bet.WatchAndBetToken;
import com.evtario.sportpesa.data.params.watch_and_bet.WatchAndBetTokenParams;


import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import rx.Observable;

public interface WatchAndBetAuthManagerAPI {

    /** A stream token for the player (legacy user id and token headers). */
    @POST("api/token")
    Observable<WatchAndBetToken> performToken(@Header("X-LEGACY-USER-ID") String userId,
                                       @Header("X-LEGACY-USER-TOKEN") String userToken,
                                       @Body WatchAndBetTokenParams params);
}
