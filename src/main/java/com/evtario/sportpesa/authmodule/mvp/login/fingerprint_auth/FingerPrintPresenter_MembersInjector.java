/*
 * Dagger members injector for FingerPrintPresenter: injectMembers takes one CommonPreferences from
 * the provider and writes it straight into the presenter's public pref field through injectPref.
 * The constructor and create only keep the provider, which is queried again on each injectMembers
 * call.
 */
package com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FingerPrintPresenter_MembersInjector implements MembersInjector<FingerPrintPresenter> {
  public final Provider<CommonPreferences> prefProvider;

  public FingerPrintPresenter_MembersInjector(Provider<CommonPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<FingerPrintPresenter> create(
      Provider<CommonPreferences> prefProvider) {
    return new FingerPrintPresenter_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(FingerPrintPresenter instance) {
    injectPref(instance, prefProvider.get());
  }

  public static void injectPref(FingerPrintPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }
}
