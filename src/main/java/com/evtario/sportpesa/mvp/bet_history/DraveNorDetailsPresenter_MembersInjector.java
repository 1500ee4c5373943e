/*
 * Fills the presenter's four @Inject fields from Dagger providers. It holds one Provider per
 * field, and create builds an instance from them. injectMembers calls get on each provider and
 * hands the value to the matching static inject method, which assigns the field directly.
 */
package com.evtario.sportpesa.mvp.bet_history;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.lucky_numbers.LNRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraveNorDetailsPresenter_MembersInjector implements MembersInjector<DraveNorDetailsPresenter> {
  public final Provider<Preferences> prefProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<LNRepository> lnRepositoryProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public DraveNorDetailsPresenter_MembersInjector(
      Provider<Preferences> prefProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LNRepository> lnRepositoryProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    // Stores the providers; they are only read later, when injectMembers runs.
    this.prefProvider = prefProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.lnRepositoryProvider = lnRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<DraveNorDetailsPresenter> create(
      Provider<Preferences> prefProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LNRepository> lnRepositoryProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    return new DraveNorDetailsPresenter_MembersInjector(
        prefProvider, authRepositoryProvider, lnRepositoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(DraveNorDetailsPresenter instance) {
    // Each provider's get is called once per injection, in the order pref, authRepository,
    // lnRepository, analytics. Whatever a provider returns is assigned as is.
    injectPref(instance, prefProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectLnRepository(instance, lnRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Each static injector sets exactly one field by direct assignment, so the target field must
   * stay visible to this class.
   */
  public static void injectPref(DraveNorDetailsPresenter instance, Preferences pref) {
    instance.pref = pref;
  }

  public static void injectAuthRepository(
      DraveNorDetailsPresenter instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectLnRepository(
      DraveNorDetailsPresenter instance, LNRepository lnRepository) {
    instance.lnRepository = lnRepository;
  }

  public static void injectAnalytics(
      DraveNorDetailsPresenter instance, FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }
}
