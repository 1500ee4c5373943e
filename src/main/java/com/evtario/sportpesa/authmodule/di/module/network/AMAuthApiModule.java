/*
 * Builds the auth user API as a Retrofit client. The base URL is the user-service address read
 * from the stored app config at the time of the call, and requests go through the given OkHttp
 * client.
 */
package com.evtario.sportpesa.authmodule.di.module.network;

import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class AMAuthApiModule {
    @Singleton
    public AuthUserAPI provideUserAPI(Retrofit.Builder builder,
                                      OkHttpClient okHttpClient,
                                      CommonPreferences pref) {
        return builder.baseUrl(pref.getAppConfig().getUserService())
                .client(okHttpClient)
                .build()
                .create(AuthUserAPI.class);
    }
}
