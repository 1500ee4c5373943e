/*
 * Assigns the repository and preferences fields of an EditAccountKePresenter from two providers
 * passed in at construction. injectMembers fetches one instance from each provider and writes it
 * into the public fields through the static inject helpers. create is a static factory with the
 * same arguments as the constructor.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAccountKePresenter_MembersInjector
    implements MembersInjector<EditAccountKePresenter> {
    public final Provider<AMAuthRepository> repositoryProvider;
    public final Provider<CommonPreferences> prefProvider;

    public EditAccountKePresenter_MembersInjector(
        Provider<AMAuthRepository> repositoryProvider, Provider<CommonPreferences> prefProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.prefProvider = prefProvider;
    }

    @Override
    public void injectMembers(EditAccountKePresenter instance) {
        // The repository is injected before pref; neither provider is called until injectMembers
        // runs, so each injection fetches fresh values.
        injectRepository(instance, repositoryProvider.get());
        injectPref(instance, prefProvider.get());
    }

    public static MembersInjector<EditAccountKePresenter> create(
        Provider<AMAuthRepository> repositoryProvider, Provider<CommonPreferences> prefProvider
    ) {
        return new EditAccountKePresenter_MembersInjector(repositoryProvider, prefProvider);
    }

    /**
     * Writes the public field directly, so it can be called without an injector instance.
     */
    public static void injectRepository(
        EditAccountKePresenter instance, AMAuthRepository repository
    ) {
        instance.repository = repository;
    }

    public static void injectPref(EditAccountKePresenter instance, CommonPreferences pref) {
        instance.pref = pref;
    }
}
