/*
 * Keeps three static lookup tables, each filled once by a static initializer when the class loads.
 * One maps each presenter class to its view-state provider, one maps each fragment or activity
 * class to a list of presenter binders, and one maps each state-strategy class to a single shared
 * instance. Callers read the tables only through the three getters. Those getters return the live
 * maps rather than copies, so a change made through one shows up in every later lookup.
 */
package com.evtario.sportpesa.moremodule;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unused", "unchecked"})
public final class MoxyReflector {
    // Keyed by presenter class; values are typed as Object, so a caller must cast the provider it
    // gets back, and an unregistered presenter gets null from HashMap.get.
    public static Map<Class<?>, Object> sViewStateProviders;

    // Keyed by view class; each value comes from Arrays.asList, a fixed-size list, so calling add
    // or remove on it throws UnsupportedOperationException.
    public static Map<Class<?>, List<Object>> sPresenterBinders;

    // Keyed by strategy class; exactly one instance of each strategy is made here and handed out
    // on every lookup.
    public static Map<Class<?>, Object> sStrategies;

    static {
        sViewStateProviders = new HashMap<>();
        sViewStateProviders.put(com.evtario.sportpesa.moremodule.mvp.MorePresenter.class, new com.evtario.sportpesa.moremodule.mvp.MorePresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingPresenter.class, new com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.moremodule.mvp.SupportPresenter.class, new com.evtario.sportpesa.moremodule.mvp.SupportPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.moremodule.mvp.TCPresenter.class, new com.evtario.sportpesa.moremodule.mvp.TCPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.moremodule.mvp.TrustPresenter.class, new com.evtario.sportpesa.moremodule.mvp.TrustPresenter$$ViewStateProvider());
        sViewStateProviders.put(com.evtario.sportpesa.moremodule.mvp.splash.SplashPresenter.class, new com.evtario.sportpesa.moremodule.mvp.splash.SplashPresenter$$ViewStateProvider());
    }

    static {
        sPresenterBinders = new HashMap<>();
        // Each list is backed by a one-element array holding the binder for that view.
        sPresenterBinders.put(com.evtario.sportpesa.moremodule.ui.MoreFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.moremodule.ui.MoreFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.moremodule.ui.responsiblegaming.ResponsibleGamingFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.moremodule.ui.responsiblegaming.ResponsibleGamingFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.moremodule.ui.support.SupportFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.moremodule.ui.support.SupportFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.moremodule.ui.TCActivity.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.moremodule.ui.TCActivity$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.moremodule.ui.TrustFragment.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.moremodule.ui.TrustFragment$$PresentersBinder()}));
        sPresenterBinders.put(com.evtario.sportpesa.moremodule.ui.splash.SplashActivity.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.moremodule.ui.splash.SplashActivity$$PresentersBinder()}));
    }

    static {
        sStrategies = new HashMap<>();
        // Strategies from the library and one from the common module share this map, so either
        // kind resolves by its class literal.
        sStrategies.put(com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class, new com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy());
        sStrategies.put(com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class, new com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy());
        sStrategies.put(com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy.class, new com.evtario.sportpesa.commonmodule.mvp.base.AddToEndSingleByTagStateStrategy());
    }

    public static Map<Class<?>, Object> getViewStateProviders() {
        return sViewStateProviders;
    }

    public static Map<Class<?>, List<Object>> getPresenterBinders() {
        return sPresenterBinders;
    }

    public static Map<Class<?>, Object> getStrategies() {
        return sStrategies;
    }
}
