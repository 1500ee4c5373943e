/*
 * Gives Observables for a bank transfer, the bank list, cash-out limits and two one-time-password
 * requests, all backed by one CashOutAPI. subscribeOn(Schedulers.io()) has the API observable
 * subscribed on RxJava's io pool, and observeOn(AndroidSchedulers.mainThread()) moves every
 * emission and error to the Android main thread, so subscribers may update views directly. No
 * method keeps state beyond cashOutApi.
 */
package funds.cashout;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each method forwards its argument unchanged to CashOutAPI, with no validation or null checks. It
 * applies the same .subscribeOn(...) then .observeOn(...) chain as the other funds repositories.
 */
public class CashOutRepositoryImpl implements CashOutRepository {

    /**
     * Public and not final; each call reads it when invoked, so replacing it affects only later
     * calls.
     */
    public CashOutAPI cashOutApi;

    public CashOutRepositoryImpl(CashOutAPI cashOutApi) {
        this.cashOutApi = cashOutApi;
    }

    @Override
    public Observable<BasicResponse> fintegrateBankTransfer(BankTransferParams params) {
        return cashOutApi.fintegrateBankTransfer(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Bank>> getBanksList() {
        return cashOutApi.getBanksList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<CashInOutLimitations>> getCashOutLimitations() {
        // Limits come back as CashInOutLimitations, a model from the cash_in package, shared with
        // the cash-in side.
        return cashOutApi.getCashOutLimitations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> otpFnbEWallet (
            OtpFnbEWalletParams params) {
        // otpFnbEWallet takes OtpFnbEWalletParams while otpFnbEWalletCodeCashOut takes an
        // OtpCodeCashOut; this class imposes no order between the two calls.
        return cashOutApi.otpFnbEWallet(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> otpFnbEWalletCodeCashOut (OtpCodeCashOut otpCodeCashOut) {
        return cashOutApi.otpFnbEWalletCodeCashOut(otpCodeCashOut)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
