/*
 * Posts one deposit with an Authorization header. Retrofit sends the header value exactly as
 * given, so the caller must supply the scheme together with the token.
 */
package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.params.DepositRequest;


import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import rx.Observable;

/**
 * A deposit request with a bearer token (DepositRepository).
 */
public interface DepositAPI {

    @POST("api/v1/deposits")
    Observable<BasicResponse> requestDeposit(@Header("Authorization") String authorization,
                                      @Body DepositRequest params);
}
