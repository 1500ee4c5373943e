/*
 * Caches one Dagger component in a static field, so all auth presenters share it. getComponent
 * builds it from the given Context through CommonAppModule on its first call and afterwards
 * returns the cached instance, ignoring later contexts. getAppGraph returns the cached value,
 * which is null before getComponent first runs.
 */
package com.evtario.sportpesa.authmodule.di;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule;

import javax.inject.Singleton;

import dagger.Component;

public class AuthDaggerWrapper {
    public static AuthGraph authGraph;

    public static AuthGraph getAppGraph() {
        return authGraph;
    }

    public static AuthGraph getComponent(Context context) {
        if (authGraph == null) {
            authGraph = AuthComponent.Initializer.init(context);
        }
        return authGraph;
    }

    @Singleton
    @Component(modules = {CommonAppModule.class})
    public interface AuthComponent extends AuthGraph {
        final class Initializer {
            /**
             * The constructor throws, so Initializer only serves as a holder for the static init.
             */
            public Initializer() {
                throw new IllegalStateException("AuthComponent");
            }

            public static AuthGraph init(Context context) {
                return DaggerAuthDaggerWrapper_AuthComponent.builder()
                        .commonAppModule(new CommonAppModule(context))
                        .build();
            }
        }
    }
}
