/*
 * Declares the player-service funds endpoints as Retrofit calls under the player prefix. Most are
 * form posts whose @Field values are sent by name, with null values left out. Five take a
 * {version} path segment that must not be null. Each returns an rx Observable, and Retrofit starts
 * the request only when that Observable is subscribed. paygateCheckOut leaves the base URL for a
 * full address given at call time.
 */
package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimit;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.Network;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawConfirm;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimits;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.data.params.DepositRequestIoM;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;

import java.util.List;
import java.util.Map;


import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;
import rx.Observable;

/**
 * Deposit and withdraw calls of the player service (config userService). Every call but the
 * withdraw limits and the payment provider's checkout names the player (usr) and the session token.
 */
public interface FundsUserAPI {

    /**
     * Joined into every path below with +. The resulting paths have no leading slash, so they
     * resolve relative to the base URL.
     */
    String MODULE_PLAYER = "player";

    /**
     * The version string fills the {version} segment: a value "x" gives player/x/deposit/limits.
     * Retrofit rejects a null path value.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/deposit/limits")
    Observable<List<DepositLimit>> getDepositLimits(@Path("version") String version,
                                             @Field("usr") String usr,
                                             @Field("token") String token);

    /**
     * Takes the same provider and methodId pair that DepositLimitIoM exposes through getProvider
     * and getMethodId.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/deposit/networks")
    Observable<List<Network>> getNetworks(@Field("usr") String usr,
                                   @Field("token") String token,
                                   @Field("provider") String provider,
                                   @Field("methodId") String methodId);

    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/paymentmethods")
    Observable<List<WithdrawMethod>> getPaymentMethodsIoM(@Field("usr") String usr,
                                                  @Field("token") String token);

    /**
     * Answers with DepositLimitIoM entries, each of which may carry nested submethods of the same
     * type.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/deposit/methods")
    Observable<List<DepositLimitIoM>> getDepositPaymentsAndLimitsIoM(@Field("usr") String usr,
                                                             @Field("token") String token);

    /**
     * Form fields are matched by their names, so country coming first only changes its place in
     * the encoded body.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/withdraw/banks")
    Observable<List<Bank>> getWithdrawBanksIoM(@Field("country") String country,
                                        @Field("provider") String provider,
                                        @Field("usr") String usr,
                                        @Field("token") String token);

    /**
     * amount goes as a String, so its formatting, such as "50" or "50.00", is up to the caller.
     * Any field passed as null is dropped from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/deposit/request")
    Observable<DepositRequestIoM> requestDepositIoM(@Field("usr") String usr,
                                             @Field("token") String token,
                                             @Field("provider") String provider,
                                             @Field("methodId") String methodId,
                                             @Field("msisdn") String msisdn,
                                             @Field("amount") String amount,
                                             @Field("network") String network,
                                             @Field("cancelUrl") String cancelUrl,
                                             @Field("returnUrl") String returnUrl,
                                             @Field("accountNumber") String accountNumber,
                                             @Field("channel") int channel);

    /**
     * Names an existing deposit by requestId and provider instead of sending the method and
     * amount.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/deposit/sent")
    Observable<DepositRequestIoM> requestDepositSentIoM(@Field("usr") String usr,
                                                 @Field("token") String token,
                                                 @Field("requestId") String requestId,
                                                 @Field("provider") String provider);

    /**
     * accountNumber, accountName, phone and bankCode are sent only when non-null, so one signature
     * serves providers that need different account details.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/withdraw/request")
    Observable<WithdrawResponse> requestWithdrawIoM(@Field("usr") String usr,
                                             @Field("token") String token,
                                             @Field("amount") String amount,
                                             @Field("accountNumber") String accountNumber,
                                             @Field("currency") String currency,
                                             @Field("provider") String provider,
                                             @Field("accountName") String accountName,
                                             @Field("phone") String phone,
                                             @Field("bankCode") String bankCode);

    /**
     * Carries usr and token, unlike getWithdrawLimits, which sends neither.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/withdraw/limits")
    Observable<List<WithdrawLimitIoM>> getProvidersWithdrawalLimits(@Field("usr") String usr,
                                                             @Field("token") String token);

    /**
     * Response<Void> gives the status code and headers with no body to parse, so success has to be
     * judged from the status.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/deposit")
    Observable<Response<Void>> requestDeposit(@Path("version") String version,
                                       @Field("usr") String usr,
                                       @Field("token") String token,
                                       @Field("provider") String provider,
                                       @Field("providerId") String providerId,
                                       @Field("msisdn") String msisdn,
                                       @Field("amount") String amount,
                                       @Field("channel") int channel);

    /**
     * method is a single string here, while requestWithdrawIoM sends provider and account details
     * instead.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/withdraw")
    Observable<BasicResponse> requestWithdraw(@Path("version") String version,
                                       @Field("usr") String usr,
                                       @Field("token") String token,
                                       @Field("method") String method,
                                       @Field("amount") String amount);

    /**
     * Answers with the same WithdrawResponse type as requestWithdrawIoM, so one model covers both.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/withdraw/cancel")
    Observable<WithdrawResponse> cancelWithdraw(@Field("usr") String usr,
                                         @Field("token") String token,
                                         @Field("withdrawId") String withdrawId);

    /**
     * Posts the checkout form to the payment provider's address and returns its page.
     */
    @POST
    Observable<ResponseBody> paygateCheckOut(@Url String url,
                                      @HeaderMap Map<String, String> headers,
                                      @Body RequestBody body);

    /**
     * A plain GET with no fields, so no player or session is sent. A missing limits list reaches
     * callers as an empty list through WithdrawLimits.getLimits.
     */
    @GET(MODULE_PLAYER + "/withdraw/operatorlimits")
    Observable<WithdrawLimits> getWithdrawLimits();

    /**
     * Shares the versioned path with requestWithdraw and confirmWithdraw, so all three follow the
     * same version string.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/withdraw/pending")
    Observable<WithdrawRequest> getPendingWithdraws(@Path("version") String version,
                                             @Field("usr") String usr,
                                             @Field("token") String token);

    /**
     * amount, method and channel travel together with the code, and the answer's attempts count
     * tells the caller how many wrong codes came before.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/withdraw/confirm")
    Observable<WithdrawConfirm> confirmWithdraw(@Path("version") String version,
                                         @Field("usr") String usr,
                                         @Field("token") String token,
                                         @Field("code") String code,
                                         @Field("amount") String amount,
                                         @Field("method") String method,
                                         @Field("channel") int channel);

    /**
     * Answers with one PesalinkData, which PesalinkData$$Parcelable can then write into a Parcel.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/withdraw/account")
    Observable<PesalinkData> getDefaultAccountData(@Field("usr") String usr,
                                            @Field("token") String token);
}
