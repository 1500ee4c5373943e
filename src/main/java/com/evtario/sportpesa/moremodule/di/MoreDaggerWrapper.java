/*
 * Lazily creates one component through getComponent and caches it in a static field. getAppGraph
 * returns that cache without creating anything, so it yields null before the first getComponent
 * call.
 */
package com.evtario.sportpesa.moremodule.di;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule;

import javax.inject.Singleton;

public class MoreDaggerWrapper {

    public static MoreGraph moreGraph;

    /**
     * Only the first call's context reaches CommonAppModule; later calls return the cached graph
     * and ignore their argument.
     */
    public static MoreGraph getComponent(Context context){
        if (moreGraph == null){
            moreGraph = MoreComponent.Initializer.init(context);
        }
        return moreGraph;
    }

    @Singleton
    public interface MoreComponent extends MoreGraph {

        final class Initializer {
            /**
             * Always throws, so init is reachable only as a static method.
             */
            public Initializer() {
                throw new IllegalStateException("MoreComponent");
            }

            public static MoreGraph init(Context context) {
                return DaggerMoreDaggerWrapper_MoreComponent
                        .builder()
                        .commonAppModule(new CommonAppModule(context))
                        .build();
            }
        }
    }

    public static MoreGraph getAppGraph(){
        return moreGraph;
    }
}
