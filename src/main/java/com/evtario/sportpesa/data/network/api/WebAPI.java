package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.HelpResponse;

import l.h_2;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryName;

public interface WebAPI {

    /** The help text of a market; locale comes as "locale=xx". */
    @GET("api/help/market")
    h_2<HelpResponse> getHelpMarket(@QueryName(encoded = true) String locale,
                                    @Query("eventId") Long eventId,
                                    @Query("marketId") Long marketId);
}
