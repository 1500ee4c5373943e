package com.evtario.sportpesa.transactionsmodule.network.api;

import com.evtario.sportpesa.transactionsmodule.data.models.TransactionHistoryResponse;

import l.h_2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TransactionsUserAPI {
    @FormUrlEncoded
    @POST("player/{version}/transactionhistory")
    h_2<TransactionHistoryResponse> getTransactionHistory(
            @Path("version") String version,
            @Field("usr") String usr,
            @Field("token") String token,
            @Field("from") Long from,
            @Field("to") Long to);
}
