package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.bet_history.LNHistoryResponse;
import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import com.evtario.sportpesa.data.params.lucky_numbers.LNTokenLocaleChannel;

import l.h_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The lucky-numbers game: its widget settings, a game token for the player (legacy user id and
 * token headers) and the details of a played ticket.
 */
public interface LNAPI {

    @POST("api/token")
    h_2<LuckyNumbersParameters> getLNToken(@Header("X-LEGACY-USER-ID") String userId,
                                           @Header("X-LEGACY-USER-TOKEN") String userToken,
                                           @Body LNTokenLocaleChannel tokenLocaleChannel);

    @GET("api/bets/{bet_id}/details")
    h_2<LNHistoryResponse> getBetLNDetails(@Header("X-LEGACY-USER-ID") String userId,
                                           @Header("X-LEGACY-USER-TOKEN") String userToken,
                                           @Path("bet_id") Long betId);

    @GET("api/configs")
    h_2<LuckyNumbersParameters> getParameters(@Query("locale") String locale,
                                              @Query("currency") String currency);
}
