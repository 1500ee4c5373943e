/*
 * Holds the single app-wide dependency graph in a static field. getComponent builds it lazily on
 * first use through a CommonAppModule made from the given context.
 */
package com.evtario.sportpesa.di;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule;

import javax.inject.Singleton;

public class AppDaggerWrapper {

    public static AppGraph appGraph;

    /**
     * Returns null until getComponent has run at least once, so the graph must be built first.
     */
    public static AppGraph getAppGraph() {
        return appGraph;
    }

    public static AppGraph getComponent(Context context) {
        // Only the first caller's context is used; once the graph exists, later contexts are
        // ignored.
        if(appGraph == null) {
            appGraph = AppComponent.Initializer.init(context);
        }

        return appGraph;
    }




    @Singleton
    public interface AppComponent extends AppGraph {

        final class Initializer {

            public Initializer() {
                // Constructing Initializer always throws, which leaves the static init as its only
                // use.
                throw new IllegalStateException(AppComponent.class.getSimpleName());
            }

            public static AppGraph init(Context context) {
                return DaggerAppDaggerWrapper_AppComponent.builder()
                        .commonAppModule(new CommonAppModule(context))
                        .build();
            }
        }

    }
}
