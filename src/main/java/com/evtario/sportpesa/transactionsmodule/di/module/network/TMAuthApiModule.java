/*
 * Builds the Retrofit API used to reach the user service: the passed builder gets its base URL
 * from the app config held in preferences and the given OkHttp client, then creates a
 * TransactionsUserAPI proxy from the interface.
 */
package com.evtario.sportpesa.transactionsmodule.di.module.network;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.transactionsmodule.network.api.TransactionsUserAPI;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class TMAuthApiModule {


    @Singleton
    public TransactionsUserAPI provideUserAPI(Retrofit.Builder builder,
                                              OkHttpClient okHttpClient,
                                              CommonPreferences pref) {
        // Retrofit.Builder setters change the builder itself, so whoever else holds this builder
        // sees this base URL and client too.
        Retrofit retrofit = builder
            .baseUrl(pref.getAppConfig()
                .getUserService())
            .client(okHttpClient)
            .build();

        return retrofit.create(TransactionsUserAPI.class);
    }

}
