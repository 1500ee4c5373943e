/*
 * Declares the Retrofit calls of the lucky-numbers service, each an RxJava Observable that sends
 * its request on subscription. The token and ticket-details calls carry the legacy user headers;
 * the configs call is keyed only by locale and currency.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.bet_history.LNHistoryResponse;
import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import com.evtario.sportpesa.data.params.lucky_numbers.LNTokenLocaleChannel;


import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The lucky-numbers game: its widget settings, a game token for the player (legacy user id and
 * token headers) and the details of a played ticket.
 */
public interface LNAPI {

    /**
     * getLNToken and getParameters both deserialize into LuckyNumbersParameters, so the token
     * reply and the settings reply share one model.
     */
    @POST("api/token")
    Observable<LuckyNumbersParameters> getLNToken(@Header("X-LEGACY-USER-ID") String userId,
                                           @Header("X-LEGACY-USER-TOKEN") String userToken,
                                           @Body LNTokenLocaleChannel tokenLocaleChannel);

    /**
     * betId fills the {bet_id} path segment, so as a boxed Long it must not be null, because
     * Retrofit rejects a null path value.
     */
    @GET("api/bets/{bet_id}/details")
    Observable<LNHistoryResponse> getBetLNDetails(@Header("X-LEGACY-USER-ID") String userId,
                                           @Header("X-LEGACY-USER-TOKEN") String userToken,
                                           @Path("bet_id") Long betId);

    /**
     * A null locale or currency is dropped from the query rather than sent empty.
     */
    @GET("api/configs")
    Observable<LuckyNumbersParameters> getParameters(@Query("locale") String locale,
                                              @Query("currency") String currency);
}
