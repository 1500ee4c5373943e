/*
 * Holds the Context given at construction and supplies it, an analytics object and a preferences
 * object to the dependency graph. Each provider method that builds something creates a new object
 * on every call, and nothing is cached in this class.
 */
package com.evtario.sportpesa.commonmodule.di.modules;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseAnalyticsProvider;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;

import javax.inject.Singleton;

public class CommonAppModule {

    public Context context;

    public CommonAppModule(Context context) {
        this.context = context;
    }

    @Singleton
    public Context provideContext() {
        return context;
    }

    @Singleton
    public FirebaseCustomAnalytics provideFabricAnalytics() {
        return new FirebaseAnalyticsProvider(context);
    }

    @Singleton
    public CommonPreferences provideLocalPreferences(Context context) {
        return new CommonPreferencesProvider(context);
    }
}
