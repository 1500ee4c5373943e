/*
 * Declares HTTP GET endpoints for remote settings and bet restrictions; Retrofit builds each
 * request from the annotations, sends the key as a header and returns the decoded body through a
 * ResultStream.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.global_config.BetSpinnerConfigResponse;
import com.evtario.sportpesa.data.models.global_config.BonusConfigResponse;
import com.evtario.sportpesa.data.models.global_config.LiveBetslipRestrictionsResponse;

import reactive.ResultStream;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GlobalConfigAPI {

    /**
     * Paths join as API + VERSION + suffix, e.g. /api/v1/settings/bonus; with a leading slash
     * Retrofit resolves them from the base URL's host root.
     */
    String API = "/api/";
    String VERSION = "v1";

    @GET(API + VERSION + "/settings/bet-spinner")
    ResultStream<BetSpinnerConfigResponse> getBetSpinnerConfig(
            @Header("X-API-KEY") String apiKey);

    @GET(API + VERSION + "/settings/bonus")
    ResultStream<BonusConfigResponse> getMultibetBonus(
            @Header("X-API-KEY") String apiKey);

    @GET(API + VERSION + "/restrictions/bets")
    ResultStream<LiveBetslipRestrictionsResponse> getLiveBetslipRestrictions(
            @Header("X-API-KEY") String apiKey,
            @Query("currency") String currencyCode);
}
