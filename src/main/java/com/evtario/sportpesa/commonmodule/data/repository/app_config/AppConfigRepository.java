/*
 * Contract for fetching the app configuration as an RxJava 1 Observable of AppConfigResponse.
 */
package com.evtario.sportpesa.commonmodule.data.repository.app_config;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import rx.Observable;


public interface AppConfigRepository {
    Observable<AppConfigResponse> getAppConfig();
}
