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

import l.h_2;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each method forwards its argument unchanged to CashOutAPI, with no validation or null checks. It
 * applies the same .f(...) then .d(...) chain as the other funds repositories.
 */
public class CashOutRepositoryImpl implements CashOutRepository {

    public CashOutAPI cashOutApi;

    public CashOutRepositoryImpl(CashOutAPI cashOutApi) {
        this.cashOutApi = cashOutApi;
    }

    @Override
    public h_2<BasicResponse> fintegrateBankTransfer(BankTransferParams params) {
        return cashOutApi.fintegrateBankTransfer(params)
                .f(Schedulers.io())
                .d(AndroidSchedulers.mainThread());
    }

    @Override
    public h_2<List<Bank>> getBanksList() {
        return cashOutApi.getBanksList()
                .f(Schedulers.io())
                .d(AndroidSchedulers.mainThread());
    }

    @Override
    public h_2<List<CashInOutLimitations>> getCashOutLimitations() {
        return cashOutApi.getCashOutLimitations()
                .f(Schedulers.io())
                .d(AndroidSchedulers.mainThread());
    }

    /**
     * This class keeps no state between otpFnbEWallet and otpFnbEWalletCodeCashOut. Any ordering
     * between the two calls is up to the caller.
     */
    @Override
    public h_2<BasicResponse> otpFnbEWallet (
            OtpFnbEWalletParams params) {
        return cashOutApi.otpFnbEWallet(params)
                .f(Schedulers.io())
                .d(AndroidSchedulers.mainThread());
    }

    @Override
    public h_2<BasicResponse> otpFnbEWalletCodeCashOut (OtpCodeCashOut otpCodeCashOut) {
        return cashOutApi.otpFnbEWalletCodeCashOut(otpCodeCashOut)
                .f(Schedulers.io())
                .d(AndroidSchedulers.mainThread());
    }
}
