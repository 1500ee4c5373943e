/*
 * Declares the Retrofit calls for the player's live bets, each an RxJava Observable: listing
 * tickets, fetching one ticket, placing a bet and reading the live restrictions. The three bet
 * calls need the Authorization and X-Client-Id headers; the restrictions call goes without them,
 * keyed only by currency.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveDraveNor;
import com.evtario.sportpesa.data.models.place_bet.PlaceLiveBetResponse;
import com.evtario.sportpesa.data.params.place_bet.PlaceLiveBetRequest;

import java.util.List;


import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The live bets of the player: the session token goes in Authorization, the player in
 * X-Client-Id.
 */
public interface LiveUserAPI {

    /**
     * The prefix of every path here; placeBet also adds a version segment after it.
     */
    String API = "api/";

    /**
     * filter is passed through as given, and a null filter is dropped from the query.
     */
    @GET(API + "bets")
    Observable<List<LiveDraveNor>> getBets(@Header("Authorization") String token,
                                    @Header("X-Client-Id") String clientId,
                                    @Query("filter") String filter);

    /**
     * ticket fills the path segment and must not be null; the reply is a list even for one ticket.
     */
    @GET(API + "bets/{ticket}")
    Observable<List<LiveDraveNor>> getBet(@Header("Authorization") String token,
                                   @Header("X-Client-Id") String clientId,
                                   @Path("ticket") String ticket);

    /**
     * Only this call puts a version in the path, and the request object is serialized as the body
     * by the Retrofit converter.
     */
    @POST(API + "{version}/bets")
    Observable<PlaceLiveBetResponse> placeBet(@Header("Authorization") String token,
                                       @Path("version") String version,
                                       @Header("X-Client-Id") String clientId,
                                       @Body PlaceLiveBetRequest params);

    /**
     * A null currency is left out of the query.
     */
    @GET(API + "restrictions")
    Observable<LiveBetRestrictions> getRestrictions(@Query("currency") String currency);
}
