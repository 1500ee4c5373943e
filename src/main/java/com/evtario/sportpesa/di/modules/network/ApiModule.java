/*
 * Builds one Retrofit service interface per backend, each from a base URL read from the app config
 * in Preferences plus a Retrofit.Builder and OkHttpClient. Every method follows the same steps:
 * read the URL, set it and the client on the builder, build, and create the interface. The Jp2020,
 * watch-and-bet and auth-manager services fall back to the web URL when
 * PrimitiveTypeUtils.isStringOk rejects their own setting. Each method carries @Singleton, so
 * within a component the config is read once and later config changes do not reach a service that
 * already exists.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;
import com.evtario.sportpesa.data.network.api.Jp2020API;
import com.evtario.sportpesa.data.network.api.LNAPI;
import com.evtario.sportpesa.data.network.api.LiveOfferAPI;
import com.evtario.sportpesa.data.network.api.LiveUserAPI;
import com.evtario.sportpesa.data.network.api.OfferAPI;
import com.evtario.sportpesa.data.network.api.UserAPI;
import com.evtario.sportpesa.data.network.api.WatchAndBetAPI;
import com.evtario.sportpesa.data.network.api.WatchAndBetAuthManagerAPI;
import com.evtario.sportpesa.data.network.api.WebAPI;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.fundsmodule.data.network.api.DepositAPI;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiModule {

    @Singleton
    public DepositAPI provideDepositAPI(Retrofit.Builder builder,
                                        OkHttpClient client,
                                        Preferences preferences) {
        // Retrofit rejects a null base URL, a malformed one, or one whose path does not end in "/"
        // by throwing. A bad config entry therefore fails here, when the service is first
        // provided.
        String url = preferences.getAppConfig().getDepositCashInService();

        // baseUrl and client change the builder in place. Because each method sets both right
        // before build, a builder shared across methods cannot carry one service's URL into
        // another.
        return builder
                .baseUrl(url)
                .client(client)
                .build().create(DepositAPI.class);
    }

    @Singleton
    public GlobalSearchAPI provideGlobalSearchAPI(Retrofit.Builder builder,
                                                  OkHttpClient client,
                                                  Preferences preferences) {
        String searchServiceUrl = preferences.getAppConfig().getSearchService();

        return builder
                .baseUrl(searchServiceUrl)
                .client(client)
                .build().create(GlobalSearchAPI.class);
    }

    @Singleton
    public Jp2020API provideJp2020API(Retrofit.Builder builder,
                                      OkHttpClient client,
                                      Preferences preferences) {
        String jp2020Url = preferences.getAppConfig()
                .getJp2020Url();
        // Example: if the Jp2020 setting is rejected, Jp2020API resolves its paths against the
        // same base URL as WebAPI.
        String url = PrimitiveTypeUtils.isStringOk(jp2020Url)
                ? jp2020Url : preferences.getAppConfig().getWebUrl();

        return builder
                .baseUrl(url)
                .client(client)
                .build().create(Jp2020API.class);
    }

    @Singleton
    public LiveOfferAPI provideLiveOfferAPI(Retrofit.Builder builder,
                                            OkHttpClient client,
                                            Preferences preferences) {
        String liveOfferServiceUrl = preferences.getAppConfig().getLiveOfferService();

        return builder
                .baseUrl(liveOfferServiceUrl)
                .client(client)
                .build().create(LiveOfferAPI.class);
    }

    @Singleton
    public LiveUserAPI provideLiveUserAPI(Retrofit.Builder builder,
                                        OkHttpClient client,
                                        Preferences preferences) {
        String liveUserServiceUrl = preferences.getAppConfig().getLiveUserService();

        return builder
                .baseUrl(liveUserServiceUrl)
                .client(client)
                .build().create(LiveUserAPI.class);
    }

    @Singleton
    public LNAPI provideLuckyNumbersAPI(Retrofit.Builder builder,
                                        OkHttpClient client,
                                        Preferences preferences) {
        String luckyNumbersServiceUrl = preferences.getAppConfig()
                .getLuckyNumbersService();

        return builder
                .baseUrl(luckyNumbersServiceUrl)
                .client(client)
                .build().create(LNAPI.class);
    }

    @Singleton
    public OfferAPI provideOfferAPI(Retrofit.Builder builder,
                                    OkHttpClient client,
                                    Preferences preferences) {
        String offerServiceUrl = preferences.getAppConfig().getOfferService();

        return builder
                .baseUrl(offerServiceUrl)
                .client(client)
                .build().create(OfferAPI.class);
    }

    @Singleton
    public UserAPI provideUserAPI(Retrofit.Builder builder,
                                  OkHttpClient client,
                                  Preferences preferences) {
        String userServiceUrl = preferences.getAppConfig().getUserService();

        return builder
                .baseUrl(userServiceUrl)
                .client(client)
                .build().create(UserAPI.class);
    }

    @Singleton
    public WatchAndBetAPI provideWatchAndBetAPI(Retrofit.Builder builder,
                                                OkHttpClient client,
                                                Preferences preferences) {
        String watchAndBet = preferences.getAppConfig().getWatchAndBetService();
        // Fallback as for Jp2020: a rejected watch-and-bet setting points this service at the web
        // URL.
        String watchAndBetUrl = PrimitiveTypeUtils.isStringOk(watchAndBet)
                ? watchAndBet :
                preferences.getAppConfig().getWebUrl();

        return builder
                .baseUrl(watchAndBetUrl)
                .client(client)
                .build().create(WatchAndBetAPI.class);
    }

    @Singleton
    public WatchAndBetAuthManagerAPI provideWatchAndBetAuthManagerAPI(Retrofit.Builder builder,
                                                                      OkHttpClient client,
                                                                      Preferences preferences) {
        String watchAndBet = preferences.getAppConfig().getWatchAndBetAuthManagerService();
        // This setting is checked separately from the watch-and-bet one. If both are rejected,
        // both services and WebAPI share one base URL and differ only by their interface paths.
        String watchAndBetUrl = PrimitiveTypeUtils.isStringOk(watchAndBet)
                ? watchAndBet
                : preferences.getAppConfig().getWebUrl();

        return builder
                .baseUrl(watchAndBetUrl)
                .client(client)
                .build().create(WatchAndBetAuthManagerAPI.class);
    }

    @Singleton
    public WebAPI provideWebAPI(Retrofit.Builder builder,
                                OkHttpClient client,
                                Preferences preferences) {
        // This URL is also the fallback for three providers above, so changing it moves those
        // services too whenever their own settings are rejected.
        String webUrl = preferences.getAppConfig().getWebUrl();

        return builder
                .baseUrl(webUrl)
                .client(client)
                .build().create(WebAPI.class);
    }
}
