/*
 * Factory that yields the module's analytics object: get() calls provideInstance, which calls
 * proxyProvideFabricAnalytics, which invokes the module method and checks the result for null.
 * Since provideFabricAnalytics creates a new FirebaseAnalyticsProvider each time, this factory
 * hands back a fresh instance on every get().
 */
package com.evtario.sportpesa.commonmodule.di.modules;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CommonAppModule_ProvideFabricAnalyticsFactory implements Factory<FirebaseCustomAnalytics> {

    public final CommonAppModule module;

    public CommonAppModule_ProvideFabricAnalyticsFactory(CommonAppModule module) {
        this.module = module;
    }

    public static CommonAppModule_ProvideFabricAnalyticsFactory create(CommonAppModule module) {
        return new CommonAppModule_ProvideFabricAnalyticsFactory(module);
    }

    public static FirebaseCustomAnalytics provideInstance(CommonAppModule module) {
        return proxyProvideFabricAnalytics(module);
    }

    /**
     * A null analytics object is not accepted here, per the message given to Preconditions.a.
     */
    public static FirebaseCustomAnalytics proxyProvideFabricAnalytics(CommonAppModule instance) {
        FirebaseCustomAnalytics firebaseCustomAnalytics = instance.provideFabricAnalytics();
        // A null result throws a NullPointerException with this message instead of being returned.
        Preconditions
                .checkNotNull(firebaseCustomAnalytics, "Cannot return null from a non-@Nullable @Provides method");
        return firebaseCustomAnalytics;
    }

    @Override
    public FirebaseCustomAnalytics get() {
        return provideInstance(module);
    }
}
