/*
 * Retrofit contract for starting a payment. It POSTs to the relative path "api/v1/payments/init"
 * with the legacy user id and token headers and an InitPaymentParams body, and gets back a
 * PaymentInitResponse.
 */
package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.PaymentInitResponse;
import com.evtario.sportpesa.fundsmodule.data.params.InitPaymentParams;

import gm.k_2;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UnifiedPaymentManagerAPI {
    @POST("api/v1/payments/init")
    k_2<PaymentInitResponse> initPaymentOperation(
            @Header("X-LEGACY-USER-ID") String userId,
            @Header("X-LEGACY-USER-TOKEN") String token,
            @Body InitPaymentParams initPaymentParams
    );
}
