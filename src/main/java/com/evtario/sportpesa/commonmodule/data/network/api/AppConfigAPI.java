/*
 * Declares the Retrofit endpoint that fetches config/app_config.json and emits the parsed
 * AppConfigResponse as an RxJava Observable.
 */
package com.evtario.sportpesa.commonmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;


import retrofit2.http.GET;
import rx.Observable;

public interface AppConfigAPI {

    @GET("config/app_config.json")
    Observable<AppConfigResponse> getAppConfig();
}
