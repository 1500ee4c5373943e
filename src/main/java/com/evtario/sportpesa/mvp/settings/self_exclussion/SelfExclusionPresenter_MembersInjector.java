/*
 * Fills the four public fields of SelfExclusionPresenter from Dagger providers. The constructor or
 * create stores one Provider per field. injectMembers then asks each provider for a value and
 * passes it to the matching static inject method. Each of those methods does a single field write
 * and can also be called on its own.
 */
package com.evtario.sportpesa.mvp.settings.self_exclussion;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfExclusionPresenter_MembersInjector implements MembersInjector<SelfExclusionPresenter> {
  /**
   * One provider per presenter field; each is read again on every injectMembers call.
   */
  public final Provider<AuthRepository> repositoryProvider;

  public final Provider<AMAuthRepository> mAuthRepositoryProvider;

  public final Provider<Preferences> prefProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public SelfExclusionPresenter_MembersInjector(Provider<AuthRepository> repositoryProvider, Provider<AMAuthRepository> mAuthRepositoryProvider, Provider<Preferences> prefProvider, Provider<FirebaseCustomAnalytics> analyticsProvider) {
      this.repositoryProvider = repositoryProvider;
      this.mAuthRepositoryProvider = mAuthRepositoryProvider;
      this.prefProvider = prefProvider;
      this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(SelfExclusionPresenter instance) {
    // Values are fetched per call, so whether two presenters share an instance depends on how each
    // provider is scoped.
    injectRepository(instance, repositoryProvider.get());
    injectMAuthRepository(instance, mAuthRepositoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static factory that only forwards the four providers to the constructor.
   */
  public static MembersInjector<SelfExclusionPresenter> create(Provider<AuthRepository> repositoryProvider, Provider<AMAuthRepository> mAuthRepositoryProvider, Provider<Preferences> prefProvider, Provider<FirebaseCustomAnalytics> analyticsProvider) {
      return new SelfExclusionPresenter_MembersInjector(repositoryProvider, mAuthRepositoryProvider, prefProvider, analyticsProvider);
  }

  /**
   * A plain field write with no null check; a null from the provider leaves the field null.
   */
  public static void injectRepository(SelfExclusionPresenter instance, AuthRepository repository) {
      instance.repository = repository;
  }

  public static void injectMAuthRepository(SelfExclusionPresenter instance, AMAuthRepository mAuthRepository) {
      instance.mAuthRepository = mAuthRepository;
  }

  public static void injectPref(SelfExclusionPresenter instance, Preferences pref) {
      instance.pref = pref;
  }

  public static void injectAnalytics(SelfExclusionPresenter instance, FirebaseCustomAnalytics analytics) {
      instance.analytics = analytics;
  }
}
