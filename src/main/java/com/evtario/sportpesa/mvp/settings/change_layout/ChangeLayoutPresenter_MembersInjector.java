/*
 * Fills a ChangeLayoutPresenter's three public fields from Dagger providers. The instance keeps
 * the providers it was built with; injectMembers asks each one for a value at call time and writes
 * it through the matching static setter, in the order pref, authRepository, analytics. The static
 * setters can also be called alone to set a single field.
 */
package com.evtario.sportpesa.mvp.settings.change_layout;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLayoutPresenter_MembersInjector implements MembersInjector<ChangeLayoutPresenter> {
  public final Provider<Preferences> prefProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public ChangeLayoutPresenter_MembersInjector(
      Provider<Preferences> prefProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    this.prefProvider = prefProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that only forwards the same three providers to the constructor.
   */
  public static MembersInjector<ChangeLayoutPresenter> create(
      Provider<Preferences> prefProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    return new ChangeLayoutPresenter_MembersInjector(prefProvider, authRepositoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ChangeLayoutPresenter instance) {
    // A fresh get() on every injection, so whether two presenters share one Preferences object
    // depends on how that provider is scoped.
    injectPref(instance, prefProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPref(ChangeLayoutPresenter instance, Preferences pref) {
    instance.pref = pref;
  }

  public static void injectAuthRepository(ChangeLayoutPresenter instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectAnalytics(ChangeLayoutPresenter instance,
      FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }
}
