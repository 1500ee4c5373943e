/*
 * Declares the funds calls that FMAuthRepositoryImpl serves by forwarding each one to
 * FundsUserAPI, so callers depend on this interface rather than on that API. Six methods emit
 * lists and the rest emit one model or raw response. Response appears only in requestDeposit, and
 * the OkHttp body types only in paygateCheckOut. The IoM calls and the plain calls form two
 * parallel sets with their own parameters and models.
 */
package com.evtario.sportpesa.fundsmodule.data.repository;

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
import rx.Observable;

/**
 * Funds calls for a signed-in user: deposits, withdrawals, their limits and payout accounts. Every
 * call except getWithdrawLimits takes an access token, and the results come back wrapped in Observable.
 */
public interface FMAuthRepository {

    Observable<List<DepositLimit>> getDepositLimits(String acessToken, String userId, String clientId);

    Observable<List<Network>> getNetworks(String accessToken,
                                          String deviceId,
                                          String clientId,
                                          String currencyCode);

    Observable<List<WithdrawMethod>> getPaymentMethodsIoM(String accessToken, String clientId);

    /**
     * Takes a type string instead of a client id, the only IoM method here without one.
     */
    Observable<List<DepositLimitIoM>> getDepositPaymentsAndLimitsIoM(String accessToken, String type);

    Observable<List<Bank>> getWithdrawBanksIoM(String authToken, String deviceId, String clientId,
                                               String currencyCode);

    /**
     * All ten arguments are strings, amount included, so any number formatting is up to the
     * caller. The implementation appends an app id that callers never pass.
     */
    Observable<DepositRequestIoM> requestDepositIoM(String accessToken,
                                             String paymentOptionId,
                                             String paymentOptionTypeId,
                                             String amount,
                                             String currency,
                                             String countryCode,
                                             String clientId,
                                             String deviceId,
                                             String number,
                                             String email);

    /**
     * Emits the same DepositRequestIoM model as requestDepositIoM but is keyed by a ticket id
     * instead of payment details.
     */
    Observable<DepositRequestIoM> requestDepositSentIoM(String accessToken,
                                                        String ticketId,
                                                        String clientId,
                                                        String deviceId);

    /**
     * Argument order differs from the other methods: the bank account id comes first and the
     * access token seventh, after the amount. Callers pass the payment option id third and the
     * amount sixth, and the implementation reorders them for the API.
     */
    Observable<WithdrawResponse> requestWithdrawIoM(String bankAccountId,
                                                    String currencyCode,
                                                    String paymentOptionId,
                                                    String clientId,
                                                    String paymentOptionTypeId,
                                                    String amount,
                                                    String accessToken,
                                                    String deviceId,
                                                    String pin);

    Observable<List<WithdrawLimitIoM>> getProvidersWithdrawalLimits(String accessToken, String clientId);

    /**
     * Emits a Response with a Void body, so the caller can read only its status and headers, not a
     * parsed model.
     */
    Observable<Response<Void>> requestDeposit(String authToken, String userId, String token, String flow,
                                              String options, String amount, String clientId);

    /**
     * Takes a provider and msisdn instead of bank and payment option ids, and emits BasicResponse
     * rather than the WithdrawResponse of requestWithdrawIoM.
     */
    Observable<BasicResponse> requestWithdraw(String authToken, String clientId, String provider, String msisdn, String amount);

    Observable<WithdrawResponse> cancelWithdraw(String authToken, String clientId, String requestId);

    /**
     * Takes the body before the parameter map. The implementation passes them to the API in the
     * reverse order.
     */
    Observable<ResponseBody> paygateCheckOut(String token,
                                             RequestBody contentBody,
                                             Map<String, String> adyenParams);

    Observable<WithdrawLimits> getWithdrawLimits();

    /**
     * Emits a single WithdrawRequest for the given account, not a list.
     */
    Observable<WithdrawRequest> getPendingWithdraws(String authToken, String clientId, String accountId);

    /**
     * Sends a pin and a hash along with the amount. The implementation also appends the app id.
     */
    Observable<WithdrawConfirm> confirmWithdraw(String authToken, String accountId, String pin, String hash,
                                                String amount, String clientId);

    Observable<PesalinkData> getDefaultAccountData(String accessToken, String clientId);
}
