package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.watch_and_bet.WatchAndBet;

import java.util.List;


import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public interface WatchAndBetAPI {

    /** The streams of these live events of the sport (ids repeated as "ids"). */
    @GET("api/events")
    Observable<List<WatchAndBet>> getEvents(@Query("sportId") Long sportId, @Query("ids") List<Long> eventIds);
}
