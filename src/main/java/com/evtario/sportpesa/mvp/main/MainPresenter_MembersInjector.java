/*
 * Fills the ten dependency fields of a MainPresenter from Dagger Provider objects. The providers
 * are captured once, either through the constructor or the static create factory, and are kept in
 * public final fields. When injectMembers runs, it asks each provider for a value and hands it to
 * a matching static inject method, which writes one field of the presenter. Those static setters
 * can also be called on their own to set a single field. The injector keeps no other state between
 * calls.
 */
package com.evtario.sportpesa.mvp.main;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.repository.app_config.AppConfigRepository;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.jp2020.Jp2020Repository;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  /**
   * Each provider is set only in the constructor, so one injector always draws from the same ten
   * sources. Whether a get() call yields a new object or a shared one depends on how that binding
   * is scoped in the component.
   */
  public final Provider<OfferRepository> offerRepositoryProvider;

  public final Provider<LiveOfferRepository> liveOfferRepositoryProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<UserBalanceRepository> userBalanceRepositoryProvider;

  public final Provider<AMAuthRepository> mAuthRepositoryProvider;

  public final Provider<LiveUserRepository> liveUserRepositoryProvider;

  public final Provider<Jp2020Repository> jp2020RepositoryProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public final Provider<Preferences> prefProvider;

  public final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Providers are stored exactly as given, with no null check. A null provider only fails later,
   * when injectMembers calls get() on it.
   */
  public MainPresenter_MembersInjector(
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<LiveOfferRepository> liveOfferRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserBalanceRepository> userBalanceRepositoryProvider,
      Provider<AMAuthRepository> mAuthRepositoryProvider,
      Provider<LiveUserRepository> liveUserRepositoryProvider,
      Provider<Jp2020Repository> jp2020RepositoryProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider,
      Provider<Preferences> prefProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.liveOfferRepositoryProvider = liveOfferRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userBalanceRepositoryProvider = userBalanceRepositoryProvider;
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
    this.liveUserRepositoryProvider = liveUserRepositoryProvider;
    this.jp2020RepositoryProvider = jp2020RepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefProvider = prefProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  /**
   * Gives the same result as calling the constructor directly, but returns the injector typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<MainPresenter> create(
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<LiveOfferRepository> liveOfferRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserBalanceRepository> userBalanceRepositoryProvider,
      Provider<AMAuthRepository> mAuthRepositoryProvider,
      Provider<LiveUserRepository> liveUserRepositoryProvider,
      Provider<Jp2020Repository> jp2020RepositoryProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider,
      Provider<Preferences> prefProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new MainPresenter_MembersInjector(
        offerRepositoryProvider,
        liveOfferRepositoryProvider,
        authRepositoryProvider,
        userBalanceRepositoryProvider,
        mAuthRepositoryProvider,
        liveUserRepositoryProvider,
        jp2020RepositoryProvider,
        analyticsProvider,
        prefProvider,
        appConfigRepositoryProvider);
  }

  /**
   * Every call pulls fresh values from all ten providers, so injecting the same presenter twice
   * overwrites each field with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(MainPresenter instance) {
    // Fields are written one at a time in this fixed order. If a provider's get() throws partway
    // through, the fields before it are already set and the later ones keep their prior values.
    injectOfferRepository(instance, offerRepositoryProvider.get());
    injectLiveOfferRepository(instance, liveOfferRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectUserBalanceRepository(instance, userBalanceRepositoryProvider.get());
    injectMAuthRepository(instance, mAuthRepositoryProvider.get());
    injectLiveUserRepository(instance, liveUserRepositoryProvider.get());
    injectJp2020Repository(instance, jp2020RepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPref(instance, prefProvider.get());
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  /**
   * Each static injector assigns one field directly, so MainPresenter must keep these fields
   * visible to this package. Passing null simply stores null.
   */
  public static void injectOfferRepository(MainPresenter instance,
      OfferRepository offerRepository) {
    instance.offerRepository = offerRepository;
  }

  public static void injectLiveOfferRepository(MainPresenter instance,
      LiveOfferRepository liveOfferRepository) {
    instance.liveOfferRepository = liveOfferRepository;
  }

  public static void injectAuthRepository(MainPresenter instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectUserBalanceRepository(MainPresenter instance,
      UserBalanceRepository userBalanceRepository) {
    instance.userBalanceRepository = userBalanceRepository;
  }

  public static void injectMAuthRepository(MainPresenter instance,
      AMAuthRepository mAuthRepository) {
    instance.mAuthRepository = mAuthRepository;
  }

  public static void injectLiveUserRepository(MainPresenter instance,
      LiveUserRepository liveUserRepository) {
    instance.liveUserRepository = liveUserRepository;
  }

  public static void injectJp2020Repository(MainPresenter instance,
      Jp2020Repository jp2020Repository) {
    instance.jp2020Repository = jp2020Repository;
  }

  public static void injectAnalytics(MainPresenter instance, FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPref(MainPresenter instance, Preferences pref) {
    instance.pref = pref;
  }

  public static void injectAppConfigRepository(MainPresenter instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }
}
