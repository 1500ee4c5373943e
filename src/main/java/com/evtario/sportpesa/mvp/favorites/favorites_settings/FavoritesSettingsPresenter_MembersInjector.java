/*
 * Sets FavoritesSettingsPresenter's authRepository and pref fields from two Dagger providers.
 * injectMembers fetches one instance from each provider and writes it through the static helpers,
 * which can also be called directly with ready instances.
 */
package com.evtario.sportpesa.mvp.favorites.favorites_settings;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesSettingsPresenter_MembersInjector implements MembersInjector<FavoritesSettingsPresenter> {
    public final Provider<AuthRepository> authRepositoryProvider;

    public final Provider<Preferences> prefProvider;

    public FavoritesSettingsPresenter_MembersInjector(
            Provider<AuthRepository> authRepositoryProvider, Provider<Preferences> prefProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.prefProvider = prefProvider;
    }

    public static MembersInjector<FavoritesSettingsPresenter> create(
            Provider<AuthRepository> authRepositoryProvider, Provider<Preferences> prefProvider) {
        return new FavoritesSettingsPresenter_MembersInjector(authRepositoryProvider, prefProvider);
    }

    /**
     * get() runs on every call, so whether presenters share one repository or preferences object
     * depends on how the providers are scoped.
     */
    public void injectMembers(FavoritesSettingsPresenter instance) {
        injectAuthRepository(instance, authRepositoryProvider.get());
        injectPref(instance, prefProvider.get());
    }

    public static void injectAuthRepository(FavoritesSettingsPresenter instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    public static void injectPref(FavoritesSettingsPresenter instance, Preferences pref) {
        instance.pref = pref;
    }
}
