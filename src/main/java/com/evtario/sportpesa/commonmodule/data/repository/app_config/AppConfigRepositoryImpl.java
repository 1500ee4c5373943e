package com.evtario.sportpesa.commonmodule.data.repository.app_config;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;

import k.e_2;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppConfigRepositoryImpl implements AppConfigRepository {

    public AppConfigAPI api;

    public AppConfigRepositoryImpl(AppConfigAPI api) {
        this.api = api;
    }

    @Override
    public e_2<AppConfigResponse> getAppConfig() {

        // The result goes through b(Schedulers.io()) and then a(AndroidSchedulers.mainThread()). All three repositories apply
        // these same two calls in this order, so change them together.
        return api.getAppConfig()
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread());
    }
}
