/*
 * Factory that builds the UserBalanceAPI, the one network service here whose base URL depends on
 * runtime state. Each get() reads a Retrofit.Builder, an OkHttpClient and a CommonPreferences from
 * their providers, passes them to provideUserBalanceAPI, and checks the result for null. The
 * module method reads the user-service URL when it runs, so the URL in effect is whatever is
 * stored at that moment; a later config change does not reach a service that is already built.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CommonApiModule_ProvideUserBalanceAPIFactory implements Factory<UserBalanceAPI> {

    public final CommonApiModule module;
    public final Provider<Retrofit.Builder> builderProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Supplies the preferences whose stored app config gives the base URL.
     */
    public final Provider<CommonPreferences> preferencesProvider;

    public CommonApiModule_ProvideUserBalanceAPIFactory(CommonApiModule module,
            Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
            Provider<CommonPreferences> preferencesProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static CommonApiModule_ProvideUserBalanceAPIFactory create(CommonApiModule module,
            Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
            Provider<CommonPreferences> preferencesProvider) {
        return new CommonApiModule_ProvideUserBalanceAPIFactory(module, builderProvider,
                okHttpClientProvider, preferencesProvider);
    }

    public static UserBalanceAPI provideInstance(CommonApiModule module,
            Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
            Provider<CommonPreferences> preferencesProvider) {
        // Resolves all three providers in parameter order before the module method runs, so a
        // failure in any provider surfaces here.
        return proxyProvideUserBalanceAPI(module, builderProvider.get(), okHttpClientProvider.get(),
                preferencesProvider.get());
    }

    public static UserBalanceAPI proxyProvideUserBalanceAPI(CommonApiModule instance,
            Retrofit.Builder builder, OkHttpClient okHttpClient, CommonPreferences preferences) {
        // If the stored user-service URL has a path, Retrofit requires it to end in a slash and
        // throws IllegalArgumentException otherwise.
        UserBalanceAPI userBalanceAPI = instance.provideUserBalanceAPI(builder, okHttpClient,
                preferences);
        // A null UserBalanceAPI is not accepted here, per the message given to Preconditions.a.
        Preconditions
                .checkNotNull(userBalanceAPI, "Cannot return null from a non-@Nullable @Provides method");
        return userBalanceAPI;
    }

    @Override
    public UserBalanceAPI get() {
        return provideInstance(module, builderProvider, okHttpClientProvider, preferencesProvider);
    }
}
