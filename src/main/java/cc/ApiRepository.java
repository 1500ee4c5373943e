package cc;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.gamesmodule.data.network.CasinoAPI;

import gm.k_2;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The casino calls of the casino view model, scheduled on the io thread and answered on the main
 * thread.
 */
public class ApiRepository {

    public final CasinoAPI api;

    public ApiRepository(CasinoAPI api) {
        this.api = api;
    }

    /** The player's casino chips go back to the sports balance. */
    public k_2<BalanceResponse> transfer(String version, String usr, String token) {
        return k_2.from(api.transfer(version, usr, token))
                .g(Schedulers.io())
                .e(AndroidSchedulers.mainThread());
    }
}
