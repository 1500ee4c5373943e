/*
 * Exposes FundsUserAPI calls for deposit limits, withdraw methods, pending withdraws, provider
 * withdrawal limits and two kinds of withdraw request. The token is forwarded as given, with no
 * "Bearer " prefix added here, unlike CasinoRepositoryImpl. Only requestWithdraw computes a value
 * of its own, from AppConfig flags.
 */
package funds.user;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimit;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsUserAPI;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;

import java.util.List;

import config.AppConfig;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Thin wrapper over FundsUserAPI. Every method forwards its arguments and applies the same .subscribeOn(...)
 * then .observeOn(...) chain, so callers get an Observable with no further setup.
 */
public class FundsUserRepository {

    /**
     * Read on every call, so replacing it affects only later requests.
     */
    public FundsUserAPI userApi;

    public FundsUserRepository(FundsUserAPI userApi) {
        this.userApi = userApi;
    }

    public Observable<List<DepositLimit>> getDepositLimits(String token, String userId,
                                                    String paymentMode) {
        return userApi.getDepositLimits(token, userId, paymentMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Backed by getPaymentMethodsIoM, so trace this request under that API name.
     */
    public Observable<List<WithdrawMethod>> getWithdrawMethods(
            String token, String userId) {
        return userApi.getPaymentMethodsIoM(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The method returns the pending withdraw for the user
     */
    public Observable<WithdrawRequest> getPendingWithdraw(
            String token, String userId, String paymenSpMode) {
        // Returns one WithdrawRequest rather than a list, even though the API method is
        // getPendingWithdraws.
        return userApi.getPendingWithdraws(token, userId, paymenSpMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The method gets the limits for each provider
     */
    public Observable<List<WithdrawLimitIoM>>
    getProvidersWithdrawalLimits(String token, String userId) {
        return userApi.getProvidersWithdrawalLimits(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Chooses accountType on each call: when isAccountTypeEnabled() or isAccountTypeRequired() is
     * true, isNationalBankWithdrawal() selects 24 if true and 22 if false; with both of the first
     * two flags false it is null. For example, enabled false, required true and national false
     * give 22. The caller's accountTypeNational string is passed after it, unchanged.
     */
    public Observable<BasicResponse> requestWithdraw(
            String token,
            String userId,
            String amount,
            String accountNumberOrMsisdn,
            String spPaymentMode,
            String accountTypeNational) {

        // Set default type only if enabled in app config
        // Otherwise null - skip type
        Integer accountType = AppConfig.isAccountTypeEnabled() || AppConfig.isAccountTypeRequired() ?
                Integer.valueOf(AppConfig.isNationalBankWithdrawal() ?
                        24 :
                        22)
                :
                null;

        // A null accountType reaches the API as null in the sixth position.
        return userApi.requestWithdraw(
                token,
                userId,
                amount,
                accountNumberOrMsisdn,
                spPaymentMode,
                accountType,
                accountTypeNational)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<WithdrawResponse> requestWithdrawIoM
    (String token,
     String userId,
     String amount,
     String accountNumberOrMsisdn,
     String bankCode,
     String accountName,
     String accountNumberNational,
     String phoneNo,
     String accountType) {
        // Arguments are reordered against this method's signature: accountName goes third and
        // amount sixth, and the other seven keep their places; accountType here is the caller's
        // String, not the Integer computed in requestWithdraw.
        return userApi.requestWithdrawIoM(
                token,
                userId,
                accountName,
                accountNumberOrMsisdn,
                bankCode,
                amount,
                accountNumberNational,
                phoneNo,
                accountType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
