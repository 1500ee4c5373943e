/*
 * Builds the three Retrofit service interfaces from an injected Retrofit.Builder and OkHttpClient;
 * they differ only in where the base URL comes from.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;
import com.evtario.sportpesa.commonmodule.data.network.api.DownloadAPI;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class CommonApiModule {

    @Singleton
    public AppConfigAPI provideConfigurationAPI(Retrofit.Builder builder, OkHttpClient okhttpClient) {

        return builder
                .baseUrl(CommonConfig.BASE_URL)
                .client(okhttpClient)
                .build()
                .create(AppConfigAPI.class);
    }

    @Singleton
    public DownloadAPI provideDownloadAPI(Retrofit.Builder builder, OkHttpClient okhttpClient) {

        // No baseUrl is set here, so build() succeeds only if the injected builder already carries
        // one; Retrofit throws IllegalStateException otherwise.
        return builder
                .client(okhttpClient)
                .build()
                .create(DownloadAPI.class);
    }

    @Singleton
    public UserBalanceAPI provideUserBalanceAPI(Retrofit.Builder builder, OkHttpClient okHttpClient,
            CommonPreferences preferences) {

        // The base URL is read from the stored app config at creation time, so that config must be
        // saved before this API is first built.
        return builder
                .baseUrl(preferences.getAppConfig().getUserService())
                .client(okHttpClient)
                .build()
                .create(UserBalanceAPI.class);
    }
}
