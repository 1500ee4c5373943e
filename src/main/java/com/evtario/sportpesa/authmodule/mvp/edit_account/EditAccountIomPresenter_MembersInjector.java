/*
 * Fills EditAccountIomPresenter's pref and repository fields from Dagger providers. injectMembers
 * takes one instance from each provider, repository first and then preferences. It assigns them
 * through the static helpers, which write the public fields directly. create builds the injector
 * around the two providers.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAccountIomPresenter_MembersInjector implements
        MembersInjector<EditAccountIomPresenter> {
  public final Provider<AMAuthRepository> repositoryProvider;

  public final Provider<CommonPreferences> prefProvider;

  public EditAccountIomPresenter_MembersInjector(
      Provider<AMAuthRepository> repositoryProvider,
      Provider<CommonPreferences> prefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public void injectMembers(EditAccountIomPresenter instance) {
    // Each injection asks the provider again, so whether presenters share an instance depends on
    // how the provider is scoped.
    injectRepository(instance, repositoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static MembersInjector<EditAccountIomPresenter> create(
      Provider<AMAuthRepository> repositoryProvider,
      Provider<CommonPreferences> prefProvider) {
      return new EditAccountIomPresenter_MembersInjector(repositoryProvider, prefProvider);
  }

  public static void injectRepository(EditAccountIomPresenter instance, AMAuthRepository repository) {
    instance.repository = repository;
  }

  public static void injectPref(EditAccountIomPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }
}
