/*
 * Fetches market help text with a Retrofit GET to api/help/market. The locale string is appended
 * unescaped as a bare query name, so its '=' survives, and eventId and marketId go as query
 * parameters.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.HelpResponse;


import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryName;
import rx.Observable;

public interface WebAPI {

    /** The help text of a market; locale comes as "locale=xx". */
    @GET("api/help/market")
    Observable<HelpResponse> getHelpMarket(@QueryName(encoded = true) String locale,
                                    @Query("eventId") Long eventId,
                                    @Query("marketId") Long marketId);
}
