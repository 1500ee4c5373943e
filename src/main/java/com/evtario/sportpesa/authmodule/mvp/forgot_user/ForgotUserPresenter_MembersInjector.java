/*
 * Sets the presenter's three injected fields from Dagger providers. create wraps the providers.
 * injectMembers calls get on each provider and assigns repository, analytics and gson in that
 * order, using the static per-field helpers, which can also be called on their own. The helpers
 * write the fields directly, so the fields must stay non-private.
 */
package com.evtario.sportpesa.authmodule.mvp.forgot_user;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotUserPresenter_MembersInjector
        implements MembersInjector<ForgotUserPresenter>
{
    /**
     * The providers are read on every injectMembers call, so each injection asks them for a value
     * again instead of reusing an earlier one.
     */
    public final Provider<AMAuthRepository> repositoryProvider;
    public final Provider<FirebaseCustomAnalytics> analyticsProvider;
    public final Provider<Gson> gsonProvider;

    public ForgotUserPresenter_MembersInjector(Provider<AMAuthRepository> repositoryProvider, Provider<FirebaseCustomAnalytics> analyticsProvider, Provider<Gson> gsonProvider)
    {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<ForgotUserPresenter> create(Provider<AMAuthRepository> repositoryProvider, Provider<FirebaseCustomAnalytics> analyticsProvider, Provider<Gson> gsonProvider)
    {
        return new ForgotUserPresenter_MembersInjector(repositoryProvider, analyticsProvider, gsonProvider);
    }

    /**
     * The fields are set one after another; if a provider throws, the fields after it stay unset.
     */
    public void injectMembers(ForgotUserPresenter instance)
    {
        injectRepository(instance, repositoryProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectGson(instance, gsonProvider.get());
    }

    public static void injectRepository(ForgotUserPresenter instance, AMAuthRepository repository)
    {
        instance.repository = repository;
    }

    public static void injectAnalytics(ForgotUserPresenter instance, FirebaseCustomAnalytics analytics)
    {
        instance.analytics = analytics;
    }

    public static void injectGson(ForgotUserPresenter instance, Gson gson)
    {
        instance.gson = gson;
    }
}
