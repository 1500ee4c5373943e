/*
 * Fulfils the token contract by forwarding to the auth-manager API with the user id wrapped in
 * request params. The call is subscribed on the IO scheduler and its result is delivered on the
 * Android main thread.
 */
package com.evtario.sportpesa.data.repository.watch_and_bet;

import com.evtario.sportpesa.data.models.watch_and_bet.WatchAndBetToken;
import com.evtario.sportpesa.data.network.api.WatchAndBetAuthManagerAPI;
import com.evtario.sportpesa.data.params.watch_and_bet.WatchAndBetTokenParams;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WatchAndBetAuthManagerRepositoryImpl implements WatchAndBetAuthManagerRepository {

    public WatchAndBetAuthManagerAPI api;

    public WatchAndBetAuthManagerRepositoryImpl(WatchAndBetAuthManagerAPI api) {
        this.api = api;
    }

    @Override
    public Observable<WatchAndBetToken> performToken(String uniqueId,
                                                String sportpesaKEY,
                                                Long userId) {
        // Concatenation turns the Long into text, so 42L becomes "42"; a null userId becomes
        // "null" instead of throwing.
        return api.performToken(uniqueId, sportpesaKEY, new WatchAndBetTokenParams("" + userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
