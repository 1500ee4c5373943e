/*
 * Supplies the three Retrofit API interfaces for the funds feature. Each is a singleton built from
 * the injected Retrofit.Builder and OkHttpClient, with a base URL read from the app config in
 * CommonPreferences. Only the cash-in and cash-out APIs depend on the region: when
 * CommonConfig.isSouthAfrica() is true they use their own deposit service URLs, and otherwise both
 * point at the web URL.
 */
package com.evtario.sportpesa.fundsmodule.di.modules.network;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsUserAPI;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Module
public class FMAuthApiModule {

    @Provides
    @Singleton
    public FundsUserAPI provideUserAPI(Retrofit.Builder retrofit,
                                OkHttpClient okHttpClient,
                                CommonPreferences preferences) {
        // Retrofit requires the base URL to end in a slash; a config value without one makes
        // baseUrl throw IllegalArgumentException.
        return retrofit
                .baseUrl(preferences.getAppConfig().getUserService())
                .client(okHttpClient)
                .build()
                .create(FundsUserAPI.class);
    }

    @Provides
    @Singleton
    public CashInAPI provideCashInAPI(Retrofit.Builder retrofit,
                                                OkHttpClient okHttpClient,
                                                CommonPreferences preferences) {
        // The region is checked only once, when the singleton is built, so a later change to
        // CommonConfig does not rebuild this API.
        return retrofit
                .baseUrl(CommonConfig.isSouthAfrica()
                        ? preferences.getAppConfig().getDepositCashInService()
                        : preferences.getAppConfig().getWebUrl())
                .client(okHttpClient)
                .build()
                .create(CashInAPI.class);
    }

    @Provides
    @Singleton
    public CashOutAPI provideCashOutAPI(Retrofit.Builder retrofit,
                                                      OkHttpClient okHttpClient,
                                                      CommonPreferences preferences) {
        return retrofit
                .baseUrl(CommonConfig.isSouthAfrica()
                        ? preferences.getAppConfig().getDepositCashOutService()
                        : preferences.getAppConfig().getWebUrl())
                .client(okHttpClient)
                .build()
                .create(CashOutAPI.class);
    }
}
