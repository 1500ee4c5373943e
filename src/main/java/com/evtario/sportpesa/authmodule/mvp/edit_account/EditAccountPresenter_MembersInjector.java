/*
 * Dagger member injector for EditAccountPresenter that fills its public repository and pref
 * fields. injectMembers takes one value from each provider per call and assigns the repository
 * first, then the preferences.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAccountPresenter_MembersInjector implements MembersInjector<EditAccountPresenter> {

    public final Provider<AMAuthRepository> repositoryProvider;
    public final Provider<CommonPreferences> prefProvider;

    /**
     * Keeps the providers so that each injectMembers call fetches fresh values from them.
     */
    public EditAccountPresenter_MembersInjector(Provider<AMAuthRepository> repositoryProvider,
                                                Provider<CommonPreferences> prefProvider) {
        this.repositoryProvider = repositoryProvider;
        this.prefProvider = prefProvider;
    }

    public static MembersInjector<EditAccountPresenter> create(
            Provider<AMAuthRepository> repositoryProvider,
            Provider<CommonPreferences> prefProvider) {
        return new EditAccountPresenter_MembersInjector(repositoryProvider, prefProvider);
    }

    /**
     * Called by the graph's inject method; the presenter constructor relies on both fields being
     * set when it returns.
     */
    public void injectMembers(EditAccountPresenter instance) {
        injectRepository(instance, repositoryProvider.get());
        injectPref(instance, prefProvider.get());
    }

    /**
     * The static setters let injection code assign a field from an already-resolved value.
     */
    public static void injectRepository(EditAccountPresenter instance, AMAuthRepository repository) {
        instance.repository = repository;
    }

    public static void injectPref(EditAccountPresenter instance, CommonPreferences pref) {
        instance.pref = pref;
    }
}
