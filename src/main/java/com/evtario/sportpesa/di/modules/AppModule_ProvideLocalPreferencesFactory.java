/*
 * Supplies Preferences from AppModule. get() takes a Context from its provider, passes it to the
 * module's provideLocalPreferences, and rejects a null result. Nothing is cached here, so each
 * get() asks the module again.
 */
package com.evtario.sportpesa.di.modules;

import android.content.Context;

import com.evtario.sportpesa.data.preferences.Preferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideLocalPreferencesFactory implements Factory<Preferences> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideLocalPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferences get() {
    return provideInstance(module, contextProvider);
  }

  public static AppModule_ProvideLocalPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    // Like the constructor, create only stores the module and provider; the Context is not
    // requested until get().
    return new AppModule_ProvideLocalPreferencesFactory(module, contextProvider);
  }

  public static Preferences provideInstance(AppModule module, Provider<Context> contextProvider) {
    return proxyProvideLocalPreferences(module, contextProvider.get());
  }

  public static Preferences proxyProvideLocalPreferences(AppModule instance, Context context) {
    Preferences preferences = instance.provideLocalPreferences(context);
    // A module that returns null stops injection here with a NullPointerException carrying this
    // message, instead of passing null on to dependants.
    Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
