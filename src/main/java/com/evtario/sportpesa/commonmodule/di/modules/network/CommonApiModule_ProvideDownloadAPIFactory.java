/*
 * Factory that builds the DownloadAPI: each get() pulls a Retrofit.Builder and an OkHttpClient
 * from their providers, passes them to provideDownloadAPI, and returns the service after a null
 * check. That module method sets no base URL, so the service uses whatever base URL the supplied
 * builder carries. Nothing is cached here, so each get() yields a new service.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import com.evtario.sportpesa.commonmodule.data.network.api.DownloadAPI;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CommonApiModule_ProvideDownloadAPIFactory implements Factory<DownloadAPI> {

    public final CommonApiModule module;
    public final Provider<Retrofit.Builder> builderProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;

    public CommonApiModule_ProvideDownloadAPIFactory(CommonApiModule module,
            Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static CommonApiModule_ProvideDownloadAPIFactory create(CommonApiModule module,
            Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new CommonApiModule_ProvideDownloadAPIFactory(module, builderProvider,
                okHttpClientProvider);
    }

    public static DownloadAPI provideInstance(CommonApiModule module,
            Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider) {
        // Both providers are queried on every call, so a provider that returns fresh objects gives
        // each DownloadAPI its own builder and client.
        return proxyProvideDownloadAPI(module, builderProvider.get(), okHttpClientProvider.get());
    }

    public static DownloadAPI proxyProvideDownloadAPI(CommonApiModule instance,
            Retrofit.Builder builder, OkHttpClient okhttpClient) {
        // A null DownloadAPI is not accepted here, per the message given to Preconditions.a.
        DownloadAPI downloadAPI = instance.provideDownloadAPI(builder, okhttpClient);
        // A null service throws a NullPointerException with this message.
        Preconditions
                .checkNotNull(downloadAPI, "Cannot return null from a non-@Nullable @Provides method");
        return downloadAPI;
    }

    @Override
    public DownloadAPI get() {
        return provideInstance(module, builderProvider, okHttpClientProvider);
    }
}
