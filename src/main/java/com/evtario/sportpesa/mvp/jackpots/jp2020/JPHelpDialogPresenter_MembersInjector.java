/*
 * Sets JPHelpDialogPresenter's pref field from a Dagger Provider. injectMembers asks the Provider
 * for a value on each call and hands it to injectPref, which writes the public field directly.
 */
package com.evtario.sportpesa.mvp.jackpots.jp2020;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class JPHelpDialogPresenter_MembersInjector implements MembersInjector<JPHelpDialogPresenter> {
  public final Provider<CommonPreferences> prefProvider;

  public JPHelpDialogPresenter_MembersInjector(Provider<CommonPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<JPHelpDialogPresenter> create(
      Provider<CommonPreferences> prefProvider) {
    return new JPHelpDialogPresenter_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(JPHelpDialogPresenter instance) {
    injectPref(instance, prefProvider.get());
  }

  /**
   * Static, so it needs no injector instance; it assigns whatever it receives, null included.
   */
  public static void injectPref(JPHelpDialogPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }
}
