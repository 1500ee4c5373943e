/*
 * Wraps UserBalanceAPI.getChips in a k_2 chain that callers subscribe to.
 */
package chips;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;

import gm.k_2;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The player's casino chips as the player service counts them.
 */
public class ChipsRepository {

    public final UserBalanceAPI api;

    public ChipsRepository(UserBalanceAPI api) {
        this.api = api;
    }

    /**
     * Passes its three arguments to api.getChips unchanged, then hands Schedulers.io() and
     * AndroidSchedulers.mainThread() to the chain, in that order.
     */
    public k_2<BalanceResponse> getChips(String version, String userId, String token) {
        return k_2.from(api.getChips(version, userId, token))
                .g(Schedulers.io())
                .e(AndroidSchedulers.mainThread());
    }
}
