/*
 * Fills a VerifyIdentityPresenter's repository and pref fields from two Dagger providers once the
 * presenter exists. The constructor or create stores the providers, and injectMembers pulls one
 * value from each and passes it to the static setters.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyIdentityPresenter_MembersInjector
    implements MembersInjector<VerifyIdentityPresenter> {
  public final Provider<AMAuthRepository> repositoryProvider;

  public final Provider<CommonPreferences> prefProvider;

  public VerifyIdentityPresenter_MembersInjector(
      Provider<AMAuthRepository> repositoryProvider, Provider<CommonPreferences> prefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<VerifyIdentityPresenter> create(
      Provider<AMAuthRepository> repositoryProvider, Provider<CommonPreferences> prefProvider) {
    return new VerifyIdentityPresenter_MembersInjector(repositoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(VerifyIdentityPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static void injectRepository(
      VerifyIdentityPresenter instance, AMAuthRepository repository) {
    // Writing the field directly needs it to be visible from this package, so the presenter cannot
    // make it private.
    instance.repository = repository;
  }

  public static void injectPref(VerifyIdentityPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }
}
