/*
 * Forwards userKey, key and time to UserBalanceAPI.getBalance in that order, then applies the
 * io-subscribe and main-thread-observe pair used by the other repositories.
 */
package com.evtario.sportpesa.commonmodule.data.repository.user_balance;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserBalanceRepositoryImpl implements UserBalanceRepository {

    public UserBalanceAPI api;

    public UserBalanceRepositoryImpl(UserBalanceAPI api) {
        this.api = api;
    }

    @Override
    public Observable<BalanceResponse> getBalance(String userKey, String key, String time) {
        // All three arguments are Strings, so swapping their order still compiles but sends the
        // wrong values.
        return api.getBalance(userKey, key, time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
