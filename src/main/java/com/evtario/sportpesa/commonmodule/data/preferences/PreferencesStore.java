package com.evtario.sportpesa.commonmodule.data.preferences;

/**
 * The preferences as the MVVM screens name them. CommonPreferences extends it, so the graph hands
 * them the same CommonPreferencesProvider the presenters use; its methods are reached through
 * CommonPreferences.
 */
public interface PreferencesStore {
}
