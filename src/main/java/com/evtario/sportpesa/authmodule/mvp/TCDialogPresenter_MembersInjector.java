/*
 * Implements Dagger's MembersInjector for TCDialogPresenter. injectMembers takes one value from
 * each of the three providers and writes it into the presenter's public repository, pref and
 * analytics fields. Each static inject method sets a single field and can be called directly
 * without a provider.
 */
package com.evtario.sportpesa.authmodule.mvp;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TCDialogPresenter_MembersInjector implements MembersInjector<TCDialogPresenter> {
  public final Provider<AMAuthRepository> repositoryProvider;
  public final Provider<CommonPreferences> prefProvider;
  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public TCDialogPresenter_MembersInjector(Provider<AMAuthRepository> repositoryProvider,
      Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only keeps the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<TCDialogPresenter> create(
      Provider<AMAuthRepository> repositoryProvider, Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    return new TCDialogPresenter_MembersInjector(repositoryProvider, prefProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(TCDialogPresenter instance) {
    // On every injection the providers are queried in the order repository, pref, analytics, and
    // any earlier values in those fields are overwritten.
    injectRepository(instance, repositoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectRepository(TCDialogPresenter instance, AMAuthRepository repository) {
    instance.repository = repository;
  }

  public static void injectPref(TCDialogPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectAnalytics(TCDialogPresenter instance, FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }
}
