package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;
import com.evtario.sportpesa.data.models.jengabet.JengabetResponse;
import com.evtario.sportpesa.data.models.jengabet.SportResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;

import java.util.List;

import l.h_2;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The live offer: live sports, events and their markets, and the Jengabet / bet-builder markets.
 */
public interface LiveOfferAPI {

    String API = "api/";

    @GET(API + "sports")
    h_2<List<Sport>> getLiveSports();

    @GET(API + "sports/{sportId}/events")
    h_2<List<LiveEvent>> getLiveEvents(@Path("sportId") Long sportId,
                                       @Query("offset") Integer offset,
                                       @Query("limit") Integer limit);

    /** The one event with this id, as a list. */
    @GET(API + "events")
    h_2<List<LiveEvent>> getEvent(@Query("id") long eventId);

    @GET(API + "events/{eventId}/markets")
    h_2<List<LiveMarket>> getMarkets(@Path("eventId") long eventId,
                                     @Query("offset") int offset,
                                     @Query("limit") int limit);

    @GET(API + "jengabets")
    h_2<List<JengabetResponse>> getJengaBets(@Query("leagueId") Long leagueId);

    @GET(API + "jengabets/leagues")
    h_2<List<SportResponse>> getJengaBetLeagues(@Query("sportId") Long sportId);

    /** The markets of a bet built on the event (type 9573: the bet builder's own market). */
    @GET(API + "betbuilder/events/{eventId}/markets")
    h_2<List<BetBuilderMarket>> getBetBuilderMarket(@Path("eventId") Long eventId,
                                                    @Query("matchId") Long matchId,
                                                    @Query("type") String type,
                                                    @Query("limit") Integer limit,
                                                    @Query("offset") Integer offset);

    @GET(API + "jengabets/{jengabetId}/markets")
    h_2<List<BetBuilderMarket>> getBetBuilderMarkets(@Path("jengabetId") Long jengabetId,
                                                     @Query("offset") int offset,
                                                     @Query("limit") int limit);

    @GET(API + "betbuilder/markets")
    h_2<List<BetBuilderMarket>> getBetBuilderMarkets(@Query("sportId") int sportId);
}
