/*
 * Declares Retrofit calls for the player's balance and casino chips. Both POST the form fields usr
 * and token to a versioned path under player and emit a BalanceResponse.
 */
package com.evtario.sportpesa.commonmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;


import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

public interface UserBalanceAPI {

    String MODULE_PLAYER = "player";

    /**
     * The version argument fills the {version} path segment, so passing v1 requests
     * player/v1/balance, while usr and token travel in the form-encoded body.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/balance")
    Observable<BalanceResponse> getBalance(@Path("version") String version,@Field("usr") String usr, @Field("token") String token);


    // The player's casino chips
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/chips")
    Observable<BalanceResponse> getChips(@Path("version") String version, @Field("usr") String usr, @Field("token") String token);
}
