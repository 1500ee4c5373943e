package com.evtario.sportpesa.commonmodule.data.repository.app_config;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppConfigRepositoryImpl implements AppConfigRepository {

    public AppConfigAPI api;

    public AppConfigRepositoryImpl(AppConfigAPI api) {
        this.api = api;
    }

    @Override
    public Observable<AppConfigResponse> getAppConfig() {

        // The result goes through subscribeOn(Schedulers.io()) and then observeOn(AndroidSchedulers.mainThread()). All three repositories apply
        // these same two calls in this order, so change them together.
        return api.getAppConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
