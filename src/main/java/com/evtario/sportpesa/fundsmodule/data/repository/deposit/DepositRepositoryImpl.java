/*
 * Sends deposit requests through DepositAPI, adding the authorization scheme to the token, running
 * the call on the IO scheduler and delivering results on the main thread.
 */
package com.evtario.sportpesa.fundsmodule.data.repository.deposit;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.DepositAPI;
import com.evtario.sportpesa.fundsmodule.data.params.DepositRequest;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DepositRepositoryImpl implements DepositRepository {
    public DepositAPI api;

    public DepositRepositoryImpl(DepositAPI api) {
        this.api = api;
    }

    @Override
    public Observable<BasicResponse> requestDeposit(String authToken, DepositRequest params) {
        // The caller passes the bare token. For the token abc the value sent becomes "Bearer abc",
        // and a null token becomes "Bearer null".
        return api.requestDeposit("Bearer " + authToken, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
