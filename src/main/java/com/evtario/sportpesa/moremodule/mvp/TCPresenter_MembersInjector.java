/*
 * Dagger members injector for TCPresenter: it holds a provider of CommonPreferences, and on
 * injectMembers it takes one instance from the provider and writes it into the presenter's public
 * pref field.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TCPresenter_MembersInjector implements MembersInjector<TCPresenter> {
  public final Provider<CommonPreferences> prefProvider;

  public TCPresenter_MembersInjector(Provider<CommonPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<TCPresenter> create(
      Provider<CommonPreferences> prefProvider) {
    return new TCPresenter_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(TCPresenter instance) {
    // Asks the provider each time it runs, so whether presenters share one preferences instance
    // depends on how that provider is bound.
    injectPref(instance, prefProvider.get());
  }

  public static void injectPref(TCPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }
}
