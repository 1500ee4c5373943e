/*
 * Keeps one process-wide transactions graph, built from the given Context on the first
 * getComponent call; later calls return that same graph and ignore their Context.
 */
package com.evtario.sportpesa.transactionsmodule.di;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule;

import javax.inject.Singleton;

public class TransactionsDaggerWrapper {

	public static TransactionsGraph transactionsGraph;

	public static TransactionsGraph getComponent(Context context) {
		if (transactionsGraph == null) {
			transactionsGraph = TransactionsComponent.Initializer.init(context);
		}
		return transactionsGraph;
	}

	/**
	 * Returns null until getComponent has been called once.
	 */
	public static TransactionsGraph getAppGraph() {
		return transactionsGraph;
	}

	@Singleton
	public interface TransactionsComponent extends TransactionsGraph {
		final class Initializer {

			/**
			 * Always throws, so Initializer is never instantiated and only its static init is
			 * used.
			 */
			public Initializer() {
				throw new IllegalStateException("TransactionsComponent");
			}

			public static TransactionsGraph init(Context context) {
				return DaggerTransactionsDaggerWrapper_TransactionsComponent.builder()
						.commonAppModule(new CommonAppModule(context))
						.build();
			}
		}
	}
}
