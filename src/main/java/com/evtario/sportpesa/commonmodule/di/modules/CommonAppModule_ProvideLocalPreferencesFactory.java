/*
 * Factory for the preferences object, which depends on a Context from the graph rather than on the
 * module's own field. Each get() first asks contextProvider for a Context, passes it to the
 * module's provideLocalPreferences and rejects a null result. Nothing is cached, so each call
 * yields a new CommonPreferencesProvider.
 */
package com.evtario.sportpesa.commonmodule.di.modules;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonAppModule_ProvideLocalPreferencesFactory implements Factory<CommonPreferences> {

    public final CommonAppModule module;
    public final Provider<Context> contextProvider;

    public CommonAppModule_ProvideLocalPreferencesFactory(CommonAppModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static CommonAppModule_ProvideLocalPreferencesFactory create(CommonAppModule module,
            Provider<Context> contextProvider) {
        return new CommonAppModule_ProvideLocalPreferencesFactory(module, contextProvider);
    }

    public static CommonPreferences provideInstance(CommonAppModule module,
            Provider<Context> contextProvider) {
        // contextProvider.get() runs on every call, so the Context is resolved afresh each time
        // this factory is asked.
        return proxyProvideLocalPreferences(module, contextProvider.get());
    }

    public static CommonPreferences proxyProvideLocalPreferences(CommonAppModule instance,
            Context context) {
        // A null result is not accepted here, per the message given to Preconditions.a.
        CommonPreferences commonPreferences = instance.provideLocalPreferences(context);
        // Throws a NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(commonPreferences,
                "Cannot return null from a non-@Nullable @Provides method");
        return commonPreferences;
    }

    @Override
    public CommonPreferences get() {
        return provideInstance(module, contextProvider);
    }
}
