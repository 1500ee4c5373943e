/*
 * Declares the casino wallet calls. Each sends the Authorization and X-User-Id headers as given,
 * and all but getBalance carry a TransferParams body. getWalletDebitInfo takes the same body as
 * the transfers, so the same amount, currency and country can be checked before any funds move.
 */
package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferResponse;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

import gm.k_2;


import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The casino wallet (config webUrl): the chips balance, what a transfer would move, and the
 * transfers between the sports balance and the chips. Every call takes the bearer token and the
 * player.
 */
public interface FundsCasinoAPI {

    /**
     * A GET has no body, so country goes in the query string here rather than in TransferParams;
     * Retrofit leaves a null query value out.
     */
    @GET("api/v1/wallet/balance")
    k_2<BalanceResponse> getBalance(@Header("Authorization") String authorization,
                                    @Header("X-User-Id") String userId,
                                    @Query("country") String country);

    @POST("api/v1/wallet/debit-info")
    k_2<WalletDebitInfoResponse> getWalletDebitInfo(@Header("Authorization") String authorization,
                                                    @Header("X-User-Id") String userId,
                                                    @Body TransferParams params);

    @POST("api/v1/wallet/to-casino")
    k_2<TransferResponse> transferToCasino(@Header("Authorization") String authorization,
                                           @Header("X-User-Id") String userId,
                                           @Body TransferParams params);

    @POST("api/v1/wallet/from-casino")
    k_2<TransferResponse> transferFromCasino(@Header("Authorization") String authorization,
                                             @Header("X-User-Id") String userId,
                                             @Body TransferParams params);

    /**
     * Only this call returns an rx Observable; the four above return k_2, so changing a return
     * type also changes what callers receive.
     */
    @POST("api/v1/wallet/to-money")
    Observable<TransferResponse> transferChipsToMoney(@Header("Authorization") String authorization,
                                               @Header("X-User-Id") String userId,
                                               @Body TransferParams params);
}
