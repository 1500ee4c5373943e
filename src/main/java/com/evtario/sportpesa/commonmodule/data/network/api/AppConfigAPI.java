package com.evtario.sportpesa.commonmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import l.h_2;

import retrofit2.http.GET;

public interface AppConfigAPI {

    @GET("config/app_config.json")
    h_2<AppConfigResponse> getAppConfig();
}
