/*
 * Dagger member injector for PatternPresenter. create wraps a CommonPreferences provider, and each
 * injectMembers call takes one value from it and assigns it to the presenter's pref field through
 * injectPref.
 */
package com.evtario.sportpesa.authmodule.mvp.login.pattern_auth;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatternPresenter_MembersInjector implements MembersInjector<PatternPresenter> {
  public final Provider<CommonPreferences> prefProvider;

  public PatternPresenter_MembersInjector(Provider<CommonPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<PatternPresenter> create(
      Provider<CommonPreferences> prefProvider) {
    return new PatternPresenter_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(PatternPresenter instance) {
    injectPref(instance, prefProvider.get());
  }

  /**
   * This assignment works only because pref is public, since a private field could not be set from
   * this class.
   */
  public static void injectPref(PatternPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }
}
