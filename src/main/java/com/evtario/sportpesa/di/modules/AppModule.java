package com.evtario.sportpesa.di.modules;

import android.content.Context;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.preferences.PreferencesProvider;

import javax.inject.Singleton;

/**
 * Supplies the app's own preferences (Preferences, on top of CommonPreferences) from the context
 * the common module provides.
 */
public class AppModule {

    @Singleton
    public Preferences provideLocalPreferences(Context context) {
        return new PreferencesProvider(context);
    }
}
