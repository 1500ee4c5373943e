package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import f.b_2;

import javax.inject.Provider;

public final class ResponsibleGamingPresenter_MembersInjector implements b_2<ResponsibleGamingPresenter> {
  public final Provider<CommonPreferences> prefProvider;

  public ResponsibleGamingPresenter_MembersInjector(Provider<CommonPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static b_2<ResponsibleGamingPresenter> create(
      Provider<CommonPreferences> prefProvider) {
    return new ResponsibleGamingPresenter_MembersInjector(prefProvider);
  }

  /**
   * The provider is read on every call, and pref is the only field set.
   */
  @Override
  public void injectMembers(ResponsibleGamingPresenter instance) {
    injectPref(instance, prefProvider.get());
  }

  /**
   * This static setter lets a caller set pref directly, without a provider.
   */
  public static void injectPref(ResponsibleGamingPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }
}
