/*
 * Sets RequestCodePresenter's repository and gson fields from two providers, calling get() on each
 * provider every time injectMembers runs. The constructor and create take the repository provider
 * first and the gson provider second. injectMembers assigns repository before gson, and the static
 * inject methods can set a single field directly on a given presenter.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;

import d.h.c.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestCodePresenter_MembersInjector implements MembersInjector<RequestCodePresenter> {
    public final Provider<Gson> gsonProvider;
    public final Provider<AMAuthRepository> repositoryProvider;

    public RequestCodePresenter_MembersInjector(Provider<AMAuthRepository> provider, Provider<Gson> provider2) {
        this.repositoryProvider = provider;
        this.gsonProvider = provider2;
    }

    public static MembersInjector<RequestCodePresenter> create(Provider<AMAuthRepository> provider, Provider<Gson> provider2) {
        return new RequestCodePresenter_MembersInjector(provider, provider2);
    }

    public void injectMembers(RequestCodePresenter requestCodePresenter) {
        injectRepository(requestCodePresenter, this.repositoryProvider.get());
        injectGson(requestCodePresenter, this.gsonProvider.get());
    }

    public static void injectRepository(RequestCodePresenter requestCodePresenter, AMAuthRepository aMAuthRepository) {
        requestCodePresenter.repository = aMAuthRepository;
    }

    public static void injectGson(RequestCodePresenter requestCodePresenter, Gson gson) {
        requestCodePresenter.gson = gson;
    }
}
