/*
 * Fills the three injected fields of DraveNorPresenter from Dagger providers. injectMembers calls
 * get() on each provider when injection happens, then hands the result to a static setter. The
 * static setters can also set one field at a time. The presenter relies on this through the app
 * graph's inject call, which has to finish before it reads pref or analytics.
 */
package com.evtario.sportpesa.mvp.bet_history;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraveNorPresenter_MembersInjector implements MembersInjector<DraveNorPresenter> {
  public final Provider<Preferences> prefProvider;
  public final Provider<AuthRepository> authRepositoryProvider;
  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public DraveNorPresenter_MembersInjector(
      Provider<Preferences> prefProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    this.prefProvider = prefProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that simply wraps the constructor so generated components can build the
   * injector.
   */
  public static MembersInjector<DraveNorPresenter> create(
      Provider<Preferences> prefProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    return new DraveNorPresenter_MembersInjector(
        prefProvider, authRepositoryProvider, analyticsProvider);
  }

  /**
   * Sets pref, then authRepository, then analytics. Each value is taken from its provider at this
   * moment, not when the injector was built.
   */
  @Override
  public void injectMembers(DraveNorPresenter instance) {
    injectPref(instance, prefProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the public field directly, so the presenter needs no setters for injection.
   */
  public static void injectPref(DraveNorPresenter instance, Preferences pref) {
    instance.pref = pref;
  }

  public static void injectAuthRepository(
      DraveNorPresenter instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectAnalytics(DraveNorPresenter instance,
      FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }
}
