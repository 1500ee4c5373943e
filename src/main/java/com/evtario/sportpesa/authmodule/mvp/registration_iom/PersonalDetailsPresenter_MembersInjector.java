/*
 * Fills the presenter's public repository and analytics fields from two providers. create builds
 * an injector from the providers, taking the repository first and then analytics. injectMembers
 * asks each provider for a value on every call and assigns it through a static helper. The static
 * helpers can also be called directly to set a single field.
 */
package com.evtario.sportpesa.authmodule.mvp.registration_iom;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDetailsPresenter_MembersInjector implements MembersInjector<PersonalDetailsPresenter> {
    public final Provider<FirebaseCustomAnalytics> analyticsProvider;
    public final Provider<AMAuthRepository> repositoryProvider;

    public PersonalDetailsPresenter_MembersInjector(Provider<AMAuthRepository> repositoryProvider2, Provider<FirebaseCustomAnalytics> analyticsProvider2) {
        this.repositoryProvider = repositoryProvider2;
        this.analyticsProvider = analyticsProvider2;
    }

    public static MembersInjector<PersonalDetailsPresenter> create(Provider<AMAuthRepository> repositoryProvider2, Provider<FirebaseCustomAnalytics> analyticsProvider2) {
        return new PersonalDetailsPresenter_MembersInjector(repositoryProvider2, analyticsProvider2);
    }

    /**
     * Calls get on both providers each time, so whether one instance is shared across presenters
     * depends on how the providers are scoped.
     */
    public void injectMembers(PersonalDetailsPresenter instance) {
        injectRepository(instance, this.repositoryProvider.get());
        injectAnalytics(instance, this.analyticsProvider.get());
    }

    public static void injectRepository(PersonalDetailsPresenter instance, AMAuthRepository repository) {
        instance.repository = repository;
    }

    public static void injectAnalytics(PersonalDetailsPresenter instance, FirebaseCustomAnalytics analytics) {
        instance.analytics = analytics;
    }
}
