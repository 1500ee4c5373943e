/*
 * Factory that yields the Context held by a CommonAppModule: get() goes through provideInstance to
 * proxyProvideContext, which calls provideContext and rejects a null result.
 */
package com.evtario.sportpesa.commonmodule.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CommonAppModule_ProvideContextFactory implements Factory<Context> {

    public final CommonAppModule module;

    public CommonAppModule_ProvideContextFactory(CommonAppModule module) {
        this.module = module;
    }

    public static CommonAppModule_ProvideContextFactory create(CommonAppModule module) {
        return new CommonAppModule_ProvideContextFactory(module);
    }

    public static Context provideInstance(CommonAppModule module) {
        return proxyProvideContext(module);
    }

    /**
     * provideContext must not return null here, as the message handed to Preconditions.a states. So the
     * module needs a non-null Context.
     */
    public static Context proxyProvideContext(CommonAppModule instance) {
        Context context = instance.provideContext();
        // Dagger's Preconditions.checkNotNull throws a NullPointerException carrying this message,
        // so a module built with a null Context fails on the first get() rather than later.
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    @Override
    public Context get() {
        return provideInstance(module);
    }
}
