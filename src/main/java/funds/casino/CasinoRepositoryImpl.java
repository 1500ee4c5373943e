/*
 * Calls FundsCasinoAPI for chip transfers, transfers to and from the casino, the casino balance
 * and a debit preview, building the first API argument as "Bearer " plus the raw token in every
 * method. Only transferChips returns an rx Observable with subscribeOn and observeOn; the other
 * four return gm.k_2 and pass the same io and main-thread schedulers to its g and e calls. None of
 * these methods are declared on CasinoRepository, so callers need a CasinoRepositoryImpl reference
 * to reach them.
 */
package funds.casino;

import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsCasinoAPI;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CasinoRepositoryImpl implements CasinoRepository{

    public FundsCasinoAPI casinoApi;

    public CasinoRepositoryImpl(FundsCasinoAPI casinoApi) {
        this.casinoApi = casinoApi;
    }

    public Observable<TransferResponse> transferChips(String token,
                                               String userId,
                                               TransferParams params) {
        // A token "abc" becomes "Bearer abc"; a null token becomes "Bearer null" through Java
        // string concatenation.
        return casinoApi.transferChipsToMoney("Bearer " + token, userId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** The chips balance of the casino wallet (the player's country: ISO code). */
    public gm.k_2<com.evtario.sportpesa.commonmodule.data.models.BalanceResponse> getBalance(String token,
                                                                                            String userId,
                                                                                            String country) {
        return casinoApi.getBalance("Bearer " + token, userId, country)
                .g(Schedulers.io())
                .e(AndroidSchedulers.mainThread());
    }

    /** What a transfer of these params would move, with its tax. */
    public gm.k_2<com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse> getWalletDebitInfo(
            String token, String userId, TransferParams params) {
        return casinoApi.getWalletDebitInfo("Bearer " + token, userId, params)
                .g(Schedulers.io())
                .e(AndroidSchedulers.mainThread());
    }

    /**
     * transferToCasino and transferFromCasino take identical arguments and differ only in the API
     * method called, so the direction is chosen by which of the two is invoked.
     */
    public gm.k_2<TransferResponse> transferToCasino(String token, String userId, TransferParams params) {
        return casinoApi.transferToCasino("Bearer " + token, userId, params)
                .g(Schedulers.io())
                .e(AndroidSchedulers.mainThread());
    }

    public gm.k_2<TransferResponse> transferFromCasino(String token, String userId, TransferParams params) {
        return casinoApi.transferFromCasino("Bearer " + token, userId, params)
                .g(Schedulers.io())
                .e(AndroidSchedulers.mainThread());
    }
}
