/*
 * Builds each result by calling the matching FundsUserAPI method and changing only the threads it
 * subscribes and emits on. Items and errors from the API reach subscribers unchanged. Nothing is
 * cached, retried or combined across calls, and no state is held besides the api reference. Apart
 * from the app id, argument order changes between interface and API in exactly two methods:
 * requestWithdrawIoM and paygateCheckOut.
 */
package com.evtario.sportpesa.fundsmodule.data.repository;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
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
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsUserAPI;
import com.evtario.sportpesa.fundsmodule.data.params.DepositRequestIoM;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import rx.schedulers.Schedulers;

/**
 * Thin pass-through to FundsUserAPI. Each method forwards its arguments and applies the same
 * .subscribeOn(...).observeOn(...) pair to the result. Three requests also get an app id, 24 or 22, from
 * CommonConfig.isCasinoApp(). It is read on every call, not once.
 */
public class FMAuthRepositoryImpl implements FMAuthRepository {
    /**
     * Public and not final, so it can be reassigned after construction. Each method reads it when
     * called, so a null here surfaces as a NullPointerException at that call, not in the
     * constructor.
     */
    public FundsUserAPI api;

    public FMAuthRepositoryImpl(FundsUserAPI api) {
        this.api = api;
    }

    @Override
    public Observable<List<DepositLimit>> getDepositLimits(String acessToken, String userId, String clientId) {
        // subscribeOn(Schedulers.io()) starts the API Observable's subscription on RxJava's io
        // pool. observeOn(AndroidSchedulers.mainThread()) moves every emission, errors included,
        // onto the main thread. Without observeOn, subscriber callbacks would run on an io thread.
        return api.getDepositLimits(acessToken, userId, clientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Network>> getNetworks(String accessToken, String deviceId, String clientId, String currencyCode) {
        return api.getNetworks(accessToken, deviceId, clientId, currencyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<WithdrawMethod>> getPaymentMethodsIoM(String accessToken, String clientId) {
        return api.getPaymentMethodsIoM(accessToken, clientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<DepositLimitIoM>> getDepositPaymentsAndLimitsIoM(String accessToken, String type) {
        return api.getDepositPaymentsAndLimitsIoM(accessToken, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the same device, client and currency arguments as getNetworks and forwards them in the
     * same order.
     */
    @Override
    public Observable<List<Bank>> getWithdrawBanksIoM(String authToken, String deviceId, String clientId, String currencyCode) {
        return api.getWithdrawBanksIoM(authToken, deviceId, clientId, currencyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forwards the ten caller arguments in order and appends the app id as an eleventh. For
     * example, when isCasinoApp() returns false, the API receives 22.
     */
    @Override
    public Observable<DepositRequestIoM> requestDepositIoM(String accessToken,
                                                    String paymentOptionId,
                                                    String paymentOptionTypeId,
                                                    String amount,
                                                    String currency,
                                                    String countryCode,
                                                    String clientId,
                                                    String deviceId,
                                                    String number,
                                                    String email) {

        // 24 identifies the casino app, 22 any other app
        return api.requestDepositIoM(accessToken,
                paymentOptionId,
                paymentOptionTypeId,
                amount,
                currency,
                countryCode,
                clientId,
                deviceId,
                number,
                email,
                CommonConfig.isCasinoApp() ? 24 : 22)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forwards the ticket id with no app id, unlike requestDepositIoM, so the two deposit steps
     * send different argument sets.
     */
    @Override
    public Observable<DepositRequestIoM> requestDepositSentIoM(String accessToken,
                                                               String ticketId,
                                                               String clientId,
                                                               String deviceId) {

        return api.requestDepositSentIoM(accessToken,
                ticketId,
                clientId,
                deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Example: a caller passing paymentOptionId "7" and amount "100" makes the API receive "100"
     * third and "7" sixth, and the other seven arguments keep their positions. Both are strings,
     * so changing the order on one side only would still compile and would send the amount as the
     * option id.
     */
    @Override
    public Observable<WithdrawResponse> requestWithdrawIoM(String bankAccountId,
                                                           String currencyCode,
                                                           String paymentOptionId,
                                                           String clientId,
                                                           String paymentOptionTypeId,
                                                           String amount,
                                                           String accessToken,
                                                           String deviceId,
                                                           String pin) {
        // the API takes amount and payment option id in swapped positions
        return api.requestWithdrawIoM(bankAccountId,
                currencyCode,
                amount,
                clientId,
                paymentOptionTypeId,
                paymentOptionId,
                accessToken,
                deviceId,
                pin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no device id, unlike getNetworks and getWithdrawBanksIoM, and passes both arguments
     * through in order.
     */
    @Override
    public Observable<List<WithdrawLimitIoM>> getProvidersWithdrawalLimits(String accessToken, String clientId) {
        return api.getProvidersWithdrawalLimits(accessToken, clientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Appends the app id after clientId as the eighth API argument. With isCasinoApp() true, 24 is
     * sent.
     */
    @Override
    public Observable<Response<Void>> requestDeposit(String authToken, String userId, String token, String flow, String options, String amount, String clientId) {
        return api.requestDeposit(authToken, userId, token, flow, options, amount, clientId, CommonConfig.isCasinoApp() ? 24 : 22)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds no app id, although requestDeposit and confirmWithdraw in this class do.
     */
    @Override
    public Observable<BasicResponse> requestWithdraw(String authToken, String clientId, String provider, String msisdn, String amount) {
        return api.requestWithdraw(authToken, clientId, provider, msisdn, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<WithdrawResponse> cancelWithdraw(String authToken, String clientId, String requestId) {
        return api.cancelWithdraw(authToken, clientId, requestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The interface takes the body before the map, but the API takes the map second and the body
     * third, so the two are swapped here. Their types differ, so a wrong order would fail to
     * compile rather than send bad data.
     */
    @Override
    public Observable<ResponseBody> paygateCheckOut(String token,
                                             RequestBody contentBody,
                                             Map<String, String> adyenParams) {
        return api.paygateCheckOut(token, adyenParams, contentBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<WithdrawLimits> getWithdrawLimits() {
        // The only call with no arguments, so nothing user-specific is sent from this side.
        return api.getWithdrawLimits()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<WithdrawRequest> getPendingWithdraws(String authToken, String clientId, String accountId) {
        // Forwards all three arguments in order. The account id goes through as given, with no
        // check for null or empty.
        return api.getPendingWithdraws(authToken, clientId, accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<WithdrawConfirm> confirmWithdraw(String authToken, String accountId, String pin, String hash, String amount, String clientId) {
        // Appends the app id after clientId as the seventh API argument. With isCasinoApp() false,
        // the API receives 22.
        return api.confirmWithdraw(authToken,
                accountId,
                pin,
                hash,
                amount,
                clientId,
                CommonConfig.isCasinoApp() ? 24 : 22)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PesalinkData> getDefaultAccountData(String accessToken, String clientId) {
        // Forwards both arguments in order. The emitted PesalinkData is not inspected here.
        return api.getDefaultAccountData(accessToken, clientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
