/*
 * Declares one bet-placement POST that serializes the request object as the JSON body and
 * identifies the user through two headers.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.place_bet.PlaceLiveBetResponse;
import com.evtario.sportpesa.data.params.place_bet.NewPlaceBetRequest;

import reactive.ResultStream;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UnifiedBettingAPI {

    String VERSION = "v1";

    /**
     * With no leading slash, this path resolves relative to the base URL's path.
     */
    @POST("api/" + VERSION + "/bets")
    ResultStream<PlaceLiveBetResponse> placeBet(
            @Header("X-LEGACY-USER-ID") String userId,
            @Header("X-LEGACY-USER-TOKEN") String token,
            @Body NewPlaceBetRequest params);
}
