/*
 * Retrofit declaration of the transaction history call, a form-encoded POST to
 * player/{version}/transactionhistory with user, token and from/to fields, returned as an RxJava
 * Observable of TransactionHistoryResponse.
 */
package com.evtario.sportpesa.transactionsmodule.network.api;

import com.evtario.sportpesa.transactionsmodule.data.models.TransactionHistoryResponse;


import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

public interface TransactionsUserAPI {
    @FormUrlEncoded
    @POST("player/{version}/transactionhistory")
    Observable<TransactionHistoryResponse> getTransactionHistory(
            @Path("version") String version,
            @Field("usr") String usr,
            @Field("token") String token,
            @Field("from") Long from,
            @Field("to") Long to);
}
