/*
 * Declares the Retrofit calls of the 2020 jackpot service, each an RxJava Observable that makes
 * its request only when subscribed. Reading the summary and the active jackpot needs no
 * credentials, while placing a ticket does.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Active;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.place_bet.PlaceJp2020BetResponse;
import com.evtario.sportpesa.data.params.place_bet.jp2020.PlaceJp2020BetParams;


import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The 2020 jackpot service: the summary per country, the running jackpot and placing a ticket
 * (legacy user id and token headers).
 */
public interface Jp2020API {

    /**
     * A null country is left out of the query string by Retrofit.
     */
    @GET("api/jackpots/summary")
    Observable<Jp2020Summary> getJp2020Summary(@Query("country") String country);

    @GET("api/jackpots/active")
    Observable<Jp2020Active> getActiveJp2020();

    /**
     * The params object is serialized as the JSON body by the Retrofit converter, and the two
     * headers carry the player's legacy id and token.
     */
    @POST("api/bets")
    Observable<PlaceJp2020BetResponse> placeJp2020Bet(@Header("X-LEGACY-USER-ID") String userId,
                                               @Header("X-LEGACY-USER-TOKEN") String userToken,
                                               @Body PlaceJp2020BetParams params);
}
