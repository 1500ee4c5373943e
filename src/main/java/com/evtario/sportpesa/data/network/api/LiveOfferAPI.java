/*
 * Declares the Retrofit calls of the live offer service, each returning an RxJava Observable, with
 * every path built on the API prefix. Events and markets are fetched per sport and per event, and
 * the list calls page through offset and limit. The Jengabet calls narrow step by step: leagues of
 * a sport, then jengabets of a sport and league, then the markets of one jengabet id.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;
import com.evtario.sportpesa.data.models.jengabet.JengabetResponse;
import com.evtario.sportpesa.data.models.jengabet.SportResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;

import java.util.List;


import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The live offer: live sports, events and their markets, and the Jengabet / bet-builder markets.
 */
public interface LiveOfferAPI {

    /**
     * The shared prefix of every path in this interface; Retrofit resolves these relative paths
     * against its base URL, so changing it moves all the calls at once.
     */
    String API = "api/";

    @GET(API + "sports")
    Observable<List<Sport>> getLiveSports();

    /**
     * offset and limit are boxed here, so passing null leaves them out of the query string.
     */
    @GET(API + "sports/{sportId}/events")
    Observable<List<LiveEvent>> getLiveEvents(@Path("sportId") Long sportId,
                                       @Query("offset") Integer offset,
                                       @Query("limit") Integer limit);

    /** The one event with this id, as a list. */
    @GET(API + "events")
    Observable<List<LiveEvent>> getEvent(@Query("id") long eventId);

    /**
     * Here offset and limit are primitives, so they are always sent, even as 0.
     */
    @GET(API + "events/{eventId}/markets")
    Observable<List<LiveMarket>> getMarkets(@Path("eventId") long eventId,
                                     @Query("offset") int offset,
                                     @Query("limit") int limit);

    /**
     * A null sportId or leagueId is left out of the query string.
     */
    @GET(API + "jengabets")
    Observable<List<JengabetResponse>> getJengaBets(@Query("sportId") Long sportId,
                                                    @Query("leagueId") Long leagueId);

    @GET(API + "jengabets/leagues")
    Observable<List<SportResponse>> getJengaBetLeagues(@Query("sportId") Long sportId);

    /** The markets of a bet built on the event (type 9573: the bet builder's own market). */
    @GET(API + "betbuilder/events/{eventId}/markets")
    Observable<List<BetBuilderMarket>> getBetBuilderMarket(@Path("eventId") Long eventId,
                                                    @Query("matchId") Long matchId,
                                                    @Query("type") String type,
                                                    @Query("limit") Integer limit,
                                                    @Query("offset") Integer offset);

    /**
     * Overloads the sport-wide getBetBuilderMarkets below; this one puts a jengabet id in the path
     * and is paged.
     */
    @GET(API + "jengabets/{jengabetId}/markets")
    Observable<List<BetBuilderMarket>> getBetBuilderMarkets(@Path("jengabetId") Long jengabetId,
                                                     @Query("offset") int offset,
                                                     @Query("limit") int limit);

    /**
     * sportId is a primitive int here while the other sport ids are Long, so it is always sent.
     */
    @GET(API + "betbuilder/markets")
    Observable<List<BetBuilderMarket>> getBetBuilderMarkets(@Query("sportId") int sportId);
}
