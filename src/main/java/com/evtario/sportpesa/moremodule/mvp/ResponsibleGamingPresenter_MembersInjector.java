/*
 * Fills ResponsibleGamingPresenter's single injected field, pref, from its provider each time
 * injectMembers is called.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResponsibleGamingPresenter_MembersInjector implements MembersInjector<ResponsibleGamingPresenter> {
  public final Provider<CommonPreferences> prefProvider;

  public ResponsibleGamingPresenter_MembersInjector(Provider<CommonPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<ResponsibleGamingPresenter> create(
      Provider<CommonPreferences> prefProvider) {
    return new ResponsibleGamingPresenter_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(ResponsibleGamingPresenter instance) {
    // get() is called again for each injected instance, so whether it is a shared or a new object
    // depends on the provider.
    injectPref(instance, prefProvider.get());
  }

  public static void injectPref(ResponsibleGamingPresenter instance, CommonPreferences pref) {
    // Assigns the public field directly, which the presenter's constructor relies on before it
    // reads the app config.
    instance.pref = pref;
  }
}
