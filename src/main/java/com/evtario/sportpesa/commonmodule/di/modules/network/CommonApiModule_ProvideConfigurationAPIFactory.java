/*
 * Factory that builds the AppConfigAPI from CommonApiModule. get() resolves a Retrofit.Builder and
 * an OkHttpClient from their providers, hands both to provideConfigurationAPI, and returns the
 * result only if it is non-null. Each get() builds a new Retrofit instance and service proxy,
 * because neither this class nor the module method keeps one.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CommonApiModule_ProvideConfigurationAPIFactory implements
        Factory<AppConfigAPI> {

    public final CommonApiModule module;
    public final Provider<Retrofit.Builder> builderProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;

    public CommonApiModule_ProvideConfigurationAPIFactory(CommonApiModule module,
            Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static CommonApiModule_ProvideConfigurationAPIFactory create(CommonApiModule module,
            Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new CommonApiModule_ProvideConfigurationAPIFactory(module, builderProvider,
                okHttpClientProvider);
    }

    public static AppConfigAPI provideInstance(CommonApiModule module,
            Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider) {
        // Providers are read in builder-then-client order, matching the module method's parameter
        // order.
        return proxyProvideConfigurationAPI(module, builderProvider.get(), okHttpClientProvider.get());
    }

    public static AppConfigAPI proxyProvideConfigurationAPI(CommonApiModule instance,
            Retrofit.Builder builder, OkHttpClient okhttpClient) {
        // A null AppConfigAPI is not accepted here, per the message given to Preconditions.a.
        AppConfigAPI appConfigAPI = instance.provideConfigurationAPI(builder, okhttpClient);
        // Dagger's checkNotNull throws a NullPointerException with this message on a null result;
        // the module method ends in Retrofit.create, which returns a proxy object, so this check
        // passes in normal use.
        Preconditions
                .checkNotNull(appConfigAPI, "Cannot return null from a non-@Nullable @Provides method");
        return appConfigAPI;
    }

    @Override
    public AppConfigAPI get() {
        return provideInstance(module, builderProvider, okHttpClientProvider);
    }
}
