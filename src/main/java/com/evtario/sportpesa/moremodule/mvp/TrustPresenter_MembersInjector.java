/*
 * Dagger members injector that sets TrustPresenter's pref field by calling the provider's get each
 * time injectMembers runs.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrustPresenter_MembersInjector implements MembersInjector<TrustPresenter> {
  public final Provider<CommonPreferences> prefProvider;

  public TrustPresenter_MembersInjector(Provider<CommonPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<TrustPresenter> create(
      Provider<CommonPreferences> prefProvider) {
    return new TrustPresenter_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(TrustPresenter instance) {
    // Delegates to the static injectPref, which can also set the field without an injector
    // instance.
    injectPref(instance, prefProvider.get());
  }

  public static void injectPref(TrustPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }
}
