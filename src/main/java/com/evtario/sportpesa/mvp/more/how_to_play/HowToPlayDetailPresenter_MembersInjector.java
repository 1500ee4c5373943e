/*
 * Sets the CommonPreferences field of a HowToPlayDetailPresenter from a single Provider.
 * injectMembers fetches a fresh value on every call and passes it to the static injectPref, which
 * can also be called on its own.
 */
package com.evtario.sportpesa.mvp.more.how_to_play;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HowToPlayDetailPresenter_MembersInjector implements MembersInjector<HowToPlayDetailPresenter> {
  public final Provider<CommonPreferences> prefProvider;

  public HowToPlayDetailPresenter_MembersInjector(Provider<CommonPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<HowToPlayDetailPresenter> create(
      Provider<CommonPreferences> prefProvider) {
    return new HowToPlayDetailPresenter_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(HowToPlayDetailPresenter instance) {
    injectPref(instance, prefProvider.get());
  }

  public static void injectPref(HowToPlayDetailPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }
}
