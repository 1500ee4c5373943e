package com.arellomobile.mvp;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's lookup tables for Moxy: view-state providers by presenter class, presenter binders by
 * view class and strategy instances by strategy class. Moxy's MvpPresenter, MvpProcessor and
 * ViewCommands read them through the three static getters.
 */
@SuppressWarnings({"unused", "unchecked"})
public final class MoxyReflector {
    private static Map<Class<?>, Object> sViewStateProviders;

    private static Map<Class<?>, List<Object>> sPresenterBinders;

    private static Map<Class<?>, Object> sStrategies;

    static {
        sViewStateProviders = new HashMap<>();
        sViewStateProviders.put(com.evtario.sportpesa.moremodule.mvp.splash.SplashPresenter.class, new com.evtario.sportpesa.moremodule.mvp.splash.SplashPresenter$$ViewStateProvider());

        sPresenterBinders = new HashMap<>();
        sPresenterBinders.put(com.evtario.sportpesa.moremodule.ui.splash.SplashActivity.class, Arrays.asList(new Object[]{new com.evtario.sportpesa.moremodule.ui.splash.SplashActivity$$PresentersBinder()}));

        sStrategies = new HashMap<>();

        // part: funds
        sViewStateProviders.putAll(com.evtario.sportpesa.fundsmodule.MoxyReflector.getViewStateProviders());
        sPresenterBinders.putAll(com.evtario.sportpesa.fundsmodule.MoxyReflector.getPresenterBinders());
        sStrategies.putAll(com.evtario.sportpesa.fundsmodule.MoxyReflector.getStrategies());
    }

    public static Object getViewState(Class<?> presenterClass) {
        ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
        if (viewStateProvider == null) {
            return null;
        }
        return viewStateProvider.getViewState();
    }

    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return sPresenterBinders.get(delegated);
    }

    public static Object getStrategy(Class<?> strategyClass) {
        return sStrategies.get(strategyClass);
    }
}
