/*
 * Builds the lookup tables the Moxy MVP library reads, mapping presenter classes to their view
 * state providers, view classes to their presenter binders, and strategy classes to strategy
 * instances. Three static blocks fill the maps once, when the class is first initialized, so the
 * first access to any getter or field runs all of them before it returns. The getters return the
 * stored maps themselves rather than copies, so every caller shares one mutable state. Lookups use
 * the exact Class as key, and a class with no entry gives null from get.
 */
package com.evtario.sportpesa.fundsmodule;

import com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MoxyReflector {

	/**
	 * These field initializers must stay above the static blocks: Java runs static initializers in
	 * textual order, and if a block ran first its put would hit a null map and class
	 * initialization would fail.
	 */
	public static Map<Class<?>, Object> sViewStateProviders = new HashMap<>();
	/**
	 * Each value is a list so a view could carry several binders, though each view registered
	 * below has exactly one.
	 */
	public static Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();
	/**
	 * Holds one shared instance per strategy type, created at class initialization and reused by
	 * every lookup.
	 */
	public static Map<Class<?>, Object> sStrategies = new HashMap<>();

	static {
		// Each presenter class is paired with one provider object created here. The fourteen keys
		// are distinct, so no put overwrites another; a repeated key would silently replace the
		// earlier provider, since HashMap.put keeps the last value.
		sViewStateProviders.put(com.evtario.sportpesa.fundsmodule.mvp.funds.FundsPresenter.class, new com.evtario.sportpesa.fundsmodule.mvp.funds.FundsPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.evtario.sportpesa.fundsmodule.mvp.funds.adyen.AdyenPresenter.class, new com.evtario.sportpesa.fundsmodule.mvp.funds.adyen.AdyenPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.FundsListPresenter.class, new com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.FundsListPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate.DepositPaygateWebPresenter.class, new com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate.DepositPaygateWebPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.evtario.sportpesa.fundsmodule.mvp.funds.neteller.NetellerPresenter.class, new com.evtario.sportpesa.fundsmodule.mvp.funds.neteller.NetellerPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods.PaymentMethodsPresenter.class, new com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods.PaymentMethodsPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.evtario.sportpesa.fundsmodule.mvp.funds.skrill.SkrillPresenter.class, new com.evtario.sportpesa.fundsmodule.mvp.funds.skrill.SkrillPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.evtario.sportpesa.fundsmodule.mvp.funds.trustly.TrustlyPresenter.class, new com.evtario.sportpesa.fundsmodule.mvp.funds.trustly.TrustlyPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.DetailedWithdrawPresenter.class, new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.DetailedWithdrawPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawConfirmPresenter.class, new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawConfirmPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountPresenter.class, new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawVerifyAccountPresenter.class, new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawVerifyAccountPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.cancel_withdraw.CancelWithdrawPresenter.class, new com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.cancel_withdraw.CancelWithdrawPresenter$$ViewStateProvider());
		sViewStateProviders.put(com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter.class, new com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter$$ViewStateProvider());
	}

	static {
		// Arrays.asList wraps the single binder in a fixed-size list, so callers can read or set
		// its element, but add or remove on it throws UnsupportedOperationException. Each of the
		// fifteen view classes here appears once.
		sPresenterBinders.put(com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment.class, Arrays.<Object>asList(new com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment$$PresentersBinder()));
		sPresenterBinders.put(com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet.CasinoWalletFragment.class, Arrays.<Object>asList(new com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet.CasinoWalletFragment$$PresentersBinder()));
		sPresenterBinders.put(com.evtario.sportpesa.fundsmodule.ui.funds.NoDepositWithdrawAvailableFragment.class, Arrays.<Object>asList(new com.evtario.sportpesa.fundsmodule.ui.funds.NoDepositWithdrawAvailableFragment$$PresentersBinder()));
		sPresenterBinders.put(com.evtario.sportpesa.fundsmodule.ui.funds.adyen.AdyenWebActivity.class, Arrays.<Object>asList(new com.evtario.sportpesa.fundsmodule.ui.funds.adyen.AdyenWebActivity$$PresentersBinder()));
		sPresenterBinders.put(com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositSubmethodsFragment.class, Arrays.<Object>asList(new com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositSubmethodsFragment$$PresentersBinder()));
		sPresenterBinders.put(com.evtario.sportpesa.fundsmodule.ui.funds.deposit.FundsListFragment.class, Arrays.<Object>asList(new com.evtario.sportpesa.fundsmodule.ui.funds.deposit.FundsListFragment$$PresentersBinder()));
		sPresenterBinders.put(com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity.class, Arrays.<Object>asList(new com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity$$PresentersBinder()));
		sPresenterBinders.put(com.evtario.sportpesa.fundsmodule.ui.funds.neteller.NetellerWebActivity.class, Arrays.<Object>asList(new com.evtario.sportpesa.fundsmodule.ui.funds.neteller.NetellerWebActivity$$PresentersBinder()));
		sPresenterBinders.put(com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsFragment.class, Arrays.<Object>asList(new com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsFragment$$PresentersBinder()));
		sPresenterBinders.put(com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity.class, Arrays.<Object>asList(new com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity$$PresentersBinder()));
		sPresenterBinders.put(com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity.class, Arrays.<Object>asList(new com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity$$PresentersBinder()));
		sPresenterBinders.put(com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment.class, Arrays.<Object>asList(new com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment$$PresentersBinder()));
		sPresenterBinders.put(com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment.class, Arrays.<Object>asList(new com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment$$PresentersBinder()));
		sPresenterBinders.put(com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawVerifyAccountFragment.class, Arrays.<Object>asList(new com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawVerifyAccountFragment$$PresentersBinder()));
		sPresenterBinders.put(com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment.class, Arrays.<Object>asList(new com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment$$PresentersBinder()));
	}

	static {
		// Each value is an instance of its own key class, so get(AddToEndStrategy.class) returns
		// the one AddToEndStrategy built below and not a new object per call.
		sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
		sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
		sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
		// This strategy comes from the common module rather than the library, yet it is registered
		// the same way, so a lookup by its class finds an instance like the library strategies do.
		sStrategies.put(AddToEndSingleByTagStateStrategy.class, new AddToEndSingleByTagStateStrategy());
	}

	/**
	 * Returns the live provider map. Because the field is public and not final, reassigning
	 * sViewStateProviders changes what this getter returns from then on.
	 */
	public static Map<Class<?>, Object> getViewStateProviders() {
		return sViewStateProviders;
	}

	/**
	 * Returns the live binder map. Putting an entry here makes it visible to every other caller,
	 * because no copy is taken.
	 */
	public static Map<Class<?>, List<Object>> getPresenterBinders() {
		return sPresenterBinders;
	}

	/**
	 * Returns the live strategy map, keyed by strategy class. A strategy class with no entry gives
	 * null from get.
	 */
	public static Map<Class<?>, Object> getStrategies() {
		return sStrategies;
	}
}
