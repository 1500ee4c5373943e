package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.watch_and_bet.WatchAndBet;

import java.util.List;

import l.h_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WatchAndBetAPI {

    /** The streams of these live events of the sport (ids repeated as "ids"). */
    @GET("api/events")
    h_2<List<WatchAndBet>> getEvents(@Query("sportId") Long sportId, @Query("ids") List<Long> eventIds);
}
