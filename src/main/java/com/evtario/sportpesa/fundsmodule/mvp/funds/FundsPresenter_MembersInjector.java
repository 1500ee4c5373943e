/*
 * Fills the five @Inject fields of a FundsPresenter from Dagger providers. injectMembers asks each
 * provider once per call and assigns the fields in this order: preferences, auth repository,
 * cash-in repository, cash-out repository and analytics. create builds the injector from the
 * providers, and each static inject method sets a single field, so callers can use them without an
 * injector instance.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_in.CashInRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FundsPresenter_MembersInjector implements MembersInjector<FundsPresenter> {
    /**
     * One provider for each injected field of FundsPresenter; values are requested when
     * injectMembers runs, not when the injector is built.
     */
    public final Provider<CommonPreferences> prefProvider;
    public final Provider<FMAuthRepository> authRepositoryProvider;
    public final Provider<CashInRepository> cashInRepositoryProvider;
    public final Provider<CashOutRepository> cashOutRepositoryProvider;
    public final Provider<FirebaseCustomAnalytics> analyticsProvider;

    public FundsPresenter_MembersInjector(Provider<CommonPreferences> prefProvider, Provider<FMAuthRepository> authRepositoryProvider, Provider<CashInRepository> cashInRepositoryProvider, Provider<CashOutRepository> cashOutRepositoryProvider, Provider<FirebaseCustomAnalytics> analyticsProvider) {
        this.prefProvider = prefProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.cashInRepositoryProvider = cashInRepositoryProvider;
        this.cashOutRepositoryProvider = cashOutRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Each provider is asked once per presenter, and whether that yields a shared or a new object
     * depends on the provider. Fields are assigned directly, so each earlier value in the
     * presenter is replaced.
     */
    public void injectMembers(FundsPresenter instance) {
        injectPref(instance, prefProvider.get());
        injectAuthRepository(instance, authRepositoryProvider.get());
        injectCashInRepository(instance, cashInRepositoryProvider.get());
        injectCashOutRepository(instance, cashOutRepositoryProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    public static MembersInjector<FundsPresenter> create(Provider<CommonPreferences> prefProvider, Provider<FMAuthRepository> authRepositoryProvider, Provider<CashInRepository> cashInRepositoryProvider, Provider<CashOutRepository> cashOutRepositoryProvider, Provider<FirebaseCustomAnalytics> analyticsProvider) {
        return new FundsPresenter_MembersInjector(prefProvider, authRepositoryProvider, cashInRepositoryProvider, cashOutRepositoryProvider, analyticsProvider);
    }

    /**
     * Each static setter writes one public field and does nothing else, so a value it receives is
     * stored even when it is null.
     */
    public static void injectPref(FundsPresenter instance, CommonPreferences pref) {
        instance.pref = pref;
    }

    public static void injectAuthRepository(FundsPresenter instance, FMAuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    public static void injectCashInRepository(FundsPresenter instance, CashInRepository cashInRepository) {
        instance.cashInRepository = cashInRepository;
    }

    public static void injectCashOutRepository(FundsPresenter instance, CashOutRepository cashOutRepository) {
        instance.cashOutRepository = cashOutRepository;
    }

    public static void injectAnalytics(FundsPresenter instance, FirebaseCustomAnalytics analytics) {
        instance.analytics = analytics;
    }
}
