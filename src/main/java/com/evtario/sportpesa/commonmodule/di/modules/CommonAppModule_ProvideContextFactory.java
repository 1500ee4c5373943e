package com.evtario.sportpesa.commonmodule.di.modules;

import android.content.Context;

import d.h.d.a.c_2;

import f.c.b_2;

public final class CommonAppModule_ProvideContextFactory implements b_2<Context> {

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
     * provideContext must not return null here, as the message handed to c_2.a states. So the
     * module needs a non-null Context.
     */
    public static Context proxyProvideContext(CommonAppModule instance) {
        Context context = instance.provideContext();
        c_2.a(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    @Override
    public Context get() {
        // Each call goes back to the module, and this factory caches nothing.
        return provideInstance(module);
    }
}
