/*
 * Dagger members injector for VerifyIDPresenter: injectMembers takes one value from each provider
 * per call and writes it into the presenter's public repository and gson fields. The static inject
 * methods do the single field assignments and can be called without an injector instance.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;

import d.h.c.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyIDPresenter_MembersInjector implements MembersInjector<VerifyIDPresenter> {
  public final Provider<AMAuthRepository> repositoryProvider;

  public final Provider<Gson> gsonProvider;

  public VerifyIDPresenter_MembersInjector(Provider<AMAuthRepository> repositoryProvider, Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<VerifyIDPresenter> create(Provider<AMAuthRepository> repositoryProvider, Provider<Gson> gsonProvider) {
    return new VerifyIDPresenter_MembersInjector(repositoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(VerifyIDPresenter instance) {
    // Both providers are queried on every injectMembers call, repository first and gson second.
    injectRepository(instance, repositoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectRepository(VerifyIDPresenter instance, AMAuthRepository repository) {
    instance.repository = repository;
  }

  public static void injectGson(VerifyIDPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
