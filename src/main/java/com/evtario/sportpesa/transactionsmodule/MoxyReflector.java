/*
 * Holds three static lookup tables that the Moxy framework reads by class. They map
 * TransactionsPresenter to its view-state provider, TransactionsFragment to the binders that
 * attach its presenters, and each view-command strategy class to one shared instance. Static
 * initializers fill the tables once, when the class loads. The getters hand back those same
 * mutable maps, not copies, so any change a caller makes is seen by every later lookup.
 */
package com.evtario.sportpesa.transactionsmodule;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;
import com.evtario.sportpesa.transactionsmodule.mvp.TransactionsPresenter;
import com.evtario.sportpesa.transactionsmodule.mvp.TransactionsPresenter$$ViewStateProvider;
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment$$PresentersBinder;

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Based on Moxy Reflection class.
 * - all required MoxyComponent parts for reflection
 */
@SuppressWarnings("unchecked")
public final class MoxyReflector {
	public static Map<Class<?>, Object> sViewStateProviders;
	public static Map<Class<?>, List<Object>> sPresenterBinders;
	public static Map<Class<?>, Object> sStrategies;

	static {
		sViewStateProviders = new HashMap<>();
		sViewStateProviders.put(TransactionsPresenter.class, new TransactionsPresenter$$ViewStateProvider());
	}

	static {
		sPresenterBinders = new HashMap<>();
		// The value is a list of binders; for TransactionsFragment it holds exactly one entry.
		sPresenterBinders.put(TransactionsFragment.class, Arrays.asList(new Object[]{new TransactionsFragment$$PresentersBinder()}));
	}

	static {
		// Keyed by strategy class, so every lookup of a given strategy class reuses the same
		// single instance.
		sStrategies = new HashMap<>();
		sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
		sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
		sStrategies.put(AddToEndSingleByTagStateStrategy.class, new AddToEndSingleByTagStateStrategy());
	}

	public static Map<Class<?>, List<Object>> getPresenterBinders() {
		return sPresenterBinders;
	}

	public static Map<Class<?>, Object> getStrategies() {
		return sStrategies;
	}

	public static Map<Class<?>, Object> getViewStateProviders() {
		return sViewStateProviders;
	}

}
