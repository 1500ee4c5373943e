/*
 * Holds one process-wide FundsGraph, built lazily from a CommonAppModule that wraps the Context of
 * the first getComponent call, and hands it out to callers.
 */
package com.evtario.sportpesa.fundsmodule.di;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule;

import javax.inject.Singleton;

public class FundsDaggerWrapper {

    public static FundsGraph transactionsGraph;

    public static FundsGraph getComponent(Context app) {
        // Only the first call's Context is used; later calls return the cached graph and ignore
        // their argument.
        if (transactionsGraph == null)
            transactionsGraph = FundsComponent.Initializer.init(app);
        return transactionsGraph;
    }

    /**
     * Returns null until getComponent has run at least once.
     */
    public static FundsGraph getAppGraph() {
        return transactionsGraph;
    }


    @Singleton
    public interface FundsComponent extends FundsGraph {

        final class Initializer {

            /**
             * Throws on any instantiation, so init is reachable only as a static method.
             */
            public Initializer() {
                throw new IllegalStateException("FundsComponent");
            }

            public static FundsGraph init(Context app) {
                return DaggerFundsDaggerWrapper_FundsComponent.builder()
                        .commonAppModule(new CommonAppModule(app))
                        .build();
            }
        }
    }
}
