/*
 * Retrofit contract for the e-sports service: a configuration fetch keyed by provider and an API
 * key, a token request, and a bet-detail lookup. The last two send the legacy user id and token
 * headers. The API version is a path argument supplied by each caller rather than a constant.
 * Paths have no leading slash, so they resolve relative to the base URL.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.bet_history.ESportsHistoryResponse;
import com.evtario.sportpesa.data.models.eSports.ESportsParameters;
import com.evtario.sportpesa.data.params.esports.TokenLocaleChannel;

import gm.k_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ESportsAPI {

    @GET("api/{version}/configs/{provider}")
    k_2<ESportsParameters> getParameters(
            @Path("version") String version,
            @Path("provider") String provider,
            @Header("X-API-KEY") String apiKey
            );

    @POST("api/{version}/token")
    k_2<ESportsParameters> getESportsToken(
            @Path("version") String version,
            @Header("X-LEGACY-USER-ID") String userId,
            @Header("X-LEGACY-USER-TOKEN") String userToken,
            @Body TokenLocaleChannel tokenLocaleChannel
    );

    /**
     * Unlike the two calls above, this path has no version segment; betId is written into the path
     * as a decimal number.
     */
    @GET("api/bets/{bet_id}/details")
    k_2<ESportsHistoryResponse> getBetESportsDetails(
            @Header("X-LEGACY-USER-ID") String userId,
            @Header("X-LEGACY-USER-TOKEN") String userToken,
            @Path("bet_id") long betId
    );

}
