/*
 * Retrofit contract for the two cash-out calls. Both are POSTs that send an X-API-KEY header and a
 * request body. Each path is joined from API and VERSION at compile time, so the calls go to
 * "/api/v1/options" and "/api/v1/cashout". The leading slash makes Retrofit resolve these paths
 * from the host root.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.bet_history.CashOutOptionsRequest;
import com.evtario.sportpesa.data.models.bet_history.CashOutOptionsResponse;
import com.evtario.sportpesa.data.models.bet_history.CashOutRequest;
import com.evtario.sportpesa.data.models.bet_history.CashOutResponse;

import gm.k_2;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CashOutAPI {

    String API = "/api/";
    String VERSION = "v1";

    @POST(API
            + VERSION + "/options")
    k_2<CashOutOptionsResponse> getCashOutOptions(
            @Header("X-API-KEY") String token,
            @Body CashOutOptionsRequest request);

    @POST(API
            + VERSION + "/cashout")
    k_2<CashOutResponse> cashOut(
            @Header("X-API-KEY") String token,
            @Body CashOutRequest request);
}
