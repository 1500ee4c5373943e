/*
 * Dagger members injector for EditAvatarPresenter: it holds three providers and, when
 * injectMembers runs, takes one value from each and writes it into the presenter's repository,
 * pref and analytics fields. The static inject methods each do a single assignment and can also be
 * called directly with ready values.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAvatarPresenter_MembersInjector implements MembersInjector<EditAvatarPresenter> {
  public final Provider<AMAuthRepository> repositoryProvider;

  public final Provider<CommonPreferences> prefProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public EditAvatarPresenter_MembersInjector(
      Provider<AMAuthRepository> repositoryProvider,
      Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that only wraps the three providers; no provider is asked for a value until
   * injectMembers runs.
   */
  public static MembersInjector<EditAvatarPresenter> create(
      Provider<AMAuthRepository> repositoryProvider,
      Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    return new EditAvatarPresenter_MembersInjector(
        repositoryProvider, prefProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(EditAvatarPresenter instance) {
    // Each get() call asks its provider for a value at injection time, so whether the presenter
    // shares an instance with other objects depends on how that provider was bound.
    injectRepository(instance, repositoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectRepository(
      EditAvatarPresenter instance, AMAuthRepository repository) {
    instance.repository = repository;
  }

  public static void injectPref(EditAvatarPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectAnalytics(
      EditAvatarPresenter instance, FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }
}
