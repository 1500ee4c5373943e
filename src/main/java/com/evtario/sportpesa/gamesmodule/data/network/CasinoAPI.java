package com.evtario.sportpesa.gamesmodule.data.network;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.gamesmodule.data.models.DraveNorCasino;
import com.evtario.sportpesa.gamesmodule.data.params.DraveNorCasinoParams;

import java.util.List;


import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

public interface CasinoAPI {
    String MODULE_CASINO = "casino";
    /**
     * Posts to "casino/history" relative to the Retrofit base URL. The token goes in the
     * authorization header and params as the request body.
     */
    @POST(MODULE_CASINO + "/history")
    Observable<List<DraveNorCasino>> getHistory(@Header("authorization") String token,
                                           @Body DraveNorCasinoParams params);

    /**
     * The player's casino chips (casino history's transfer-chips action asks for them first).
     */
    @GET(MODULE_CASINO + "/{version}/balance")
    Observable<BalanceResponse> getCasinoBalance(@Path("version") String version,
                                          @Header("authorization") String token,
                                          @Query("user_id") String userId);

    /**
     * The player's casino chips go back to the sports balance (the casino app, when the casino
     * asks for a transfer).
     */
    @FormUrlEncoded
    @POST(MODULE_CASINO + "/{version}/transfer")
    Observable<BalanceResponse> transfer(@Path("version") String version, @Field("usr") String usr,
                                  @Field("token") String token);
}
