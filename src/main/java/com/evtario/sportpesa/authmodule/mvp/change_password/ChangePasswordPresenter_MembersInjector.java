/*
 * Dagger members injector that fills ChangePasswordPresenter's public repository and pref fields.
 * It holds one Provider per field; injectMembers asks each for an instance, repository first and
 * then pref, and assigns them through the static injectRepository and injectPref helpers. Those
 * helpers can also be called directly with an instance already in hand, and create is a static
 * factory that does the same as the constructor.
 */
package com.evtario.sportpesa.authmodule.mvp.change_password;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
  public final Provider<AMAuthRepository> repositoryProvider;

  public final Provider<CommonPreferences> prefProvider;

  public ChangePasswordPresenter_MembersInjector(
      Provider<AMAuthRepository> repositoryProvider, Provider<CommonPreferences> prefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<ChangePasswordPresenter> create(
      Provider<AMAuthRepository> repositoryProvider, Provider<CommonPreferences> prefProvider) {
    return new ChangePasswordPresenter_MembersInjector(repositoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static void injectRepository(
      ChangePasswordPresenter instance, AMAuthRepository repository) {
    instance.repository = repository;
  }

  public static void injectPref(
      ChangePasswordPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }
}
