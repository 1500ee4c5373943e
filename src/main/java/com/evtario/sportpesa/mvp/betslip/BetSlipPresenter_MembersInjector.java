/*
 * Dagger members injector that fills the eight injectable fields of an already constructed
 * BetSlipPresenter. The constructor or the static create factory captures each Provider once and
 * keeps it in a final field. Every injectMembers call asks each provider for a value and passes it
 * to a matching static inject helper, which assigns it straight to the presenter's field. The
 * static helpers can also be called alone to set a single field without going through the
 * providers.
 */
package com.evtario.sportpesa.mvp.betslip;

import com.google.gson.Gson;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.jp2020.Jp2020Repository;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetSlipPresenter_MembersInjector implements MembersInjector<BetSlipPresenter> {
    /**
     * One provider per injected presenter field; whether repeated get calls return the same object
     * depends on how each provider was bound, not on this class.
     */
    public final Provider<AuthRepository> authRepositoryProvider;
    public final Provider<UserBalanceRepository> userBalanceRepositoryProvider;
    public final Provider<AMAuthRepository> mAuthRepositoryProvider;
    public final Provider<LiveUserRepository> liveUserRepositoryProvider;
    public final Provider<Jp2020Repository> jp2020RepositoryProvider;
    public final Provider<Preferences> prefProvider;
    public final Provider<FirebaseCustomAnalytics> analyticsProvider;
    public final Provider<Gson> gsonProvider;

    /**
     * Only stores the providers; nothing is fetched until injectMembers runs, so building the
     * injector never creates any repository.
     */
    public BetSlipPresenter_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
                                            Provider<UserBalanceRepository> userBalanceRepositoryProvider,
                                            Provider<AMAuthRepository> mAuthRepositoryProvider,
                                            Provider<LiveUserRepository> liveUserRepositoryProvider,
                                            Provider<Jp2020Repository> jp2020RepositoryProvider,
                                            Provider<Preferences> prefProvider,
                                            Provider<FirebaseCustomAnalytics> analyticsProvider,
                                            Provider<Gson> gsonProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.userBalanceRepositoryProvider = userBalanceRepositoryProvider;
        this.mAuthRepositoryProvider = mAuthRepositoryProvider;
        this.liveUserRepositoryProvider = liveUserRepositoryProvider;
        this.jp2020RepositoryProvider = jp2020RepositoryProvider;
        this.prefProvider = prefProvider;
        this.analyticsProvider = analyticsProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor; because all eight parameter
     * types differ, passing them in the wrong order fails to compile rather than wiring a field to
     * the wrong value.
     */
    public static MembersInjector<BetSlipPresenter> create(Provider<AuthRepository> authRepositoryProvider,
                                                           Provider<UserBalanceRepository> userBalanceRepositoryProvider,
                                                           Provider<AMAuthRepository> mAuthRepositoryProvider,
                                                           Provider<LiveUserRepository> liveUserRepositoryProvider,
                                                           Provider<Jp2020Repository> jp2020RepositoryProvider,
                                                           Provider<Preferences> prefProvider,
                                                           Provider<FirebaseCustomAnalytics> analyticsProvider,
                                                           Provider<Gson> gsonProvider) {
        return new BetSlipPresenter_MembersInjector(authRepositoryProvider, userBalanceRepositoryProvider, mAuthRepositoryProvider, liveUserRepositoryProvider, jp2020RepositoryProvider, prefProvider, analyticsProvider, gsonProvider);
    }

    /**
     * Fields are filled in this fixed order, with one get call per provider per injection; if a
     * provider throws, the fields after it stay unset and the presenter is left partly injected.
     */
    @Override
    public void injectMembers(BetSlipPresenter instance) {
        injectAuthRepository(instance, authRepositoryProvider.get());
        injectUserBalanceRepository(instance, userBalanceRepositoryProvider.get());
        injectMAuthRepository(instance, mAuthRepositoryProvider.get());
        injectLiveUserRepository(instance, liveUserRepositoryProvider.get());
        injectJp2020Repository(instance, jp2020RepositoryProvider.get());
        injectPref(instance, prefProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectGson(instance, gsonProvider.get());
    }

    /**
     * The static helpers assign fields directly, so BetSlipPresenter must keep these fields
     * non-private and in this package; a null argument is stored as is, with no check.
     */
    public static void injectJp2020Repository(BetSlipPresenter instance,
                                              Jp2020Repository jp2020Repository) {
        instance.jp2020Repository = jp2020Repository;
    }

    public static void injectAuthRepository(BetSlipPresenter instance,
                                            AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    public static void injectUserBalanceRepository(BetSlipPresenter instance,
                                                   UserBalanceRepository userBalanceRepository) {
        instance.userBalanceRepository = userBalanceRepository;
    }

    public static void injectMAuthRepository(BetSlipPresenter instance,
                                             AMAuthRepository mAuthRepository) {
        instance.mAuthRepository = mAuthRepository;
    }

    public static void injectLiveUserRepository(BetSlipPresenter instance,
                                                LiveUserRepository liveUserRepository) {
        instance.liveUserRepository = liveUserRepository;
    }

    public static void injectPref(BetSlipPresenter instance, Preferences pref) {
        instance.pref = pref;
    }

    public static void injectAnalytics(BetSlipPresenter instance,
                                       FirebaseCustomAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectGson(BetSlipPresenter instance, Gson gson) {
        instance.gson = gson;
    }
}
