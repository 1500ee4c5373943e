/*
 * Sets the four @Inject fields of ByEventPresenter from Dagger providers. create builds an
 * injector holding one provider per field. injectMembers calls get() on each provider in a fixed
 * order (offer repository, web repository, preferences, analytics) and assigns each result to the
 * matching public field. Each static inject method sets a single field, so any of them can also be
 * called on its own.
 */
package com.evtario.sportpesa.mvp.more_markets;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.data.repository.web.WebRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ByEventPresenter_MembersInjector
        implements MembersInjector<ByEventPresenter> {

    /**
     * One provider per injected field; whether get() hands back a shared or a new instance depends
     * on how that type is bound in the graph.
     */
    public final Provider<OfferRepository> offerRepositoryProvider;
    public final Provider<WebRepository> webRepositoryProvider;
    public final Provider<Preferences> prefProvider;
    public final Provider<FirebaseCustomAnalytics> analyticsProvider;

    public ByEventPresenter_MembersInjector(Provider<OfferRepository> offerRepositoryProvider,
                                           Provider<WebRepository> webRepositoryProvider,
                                           Provider<Preferences> prefProvider,
                                           Provider<FirebaseCustomAnalytics> analyticsProvider) {
        this.offerRepositoryProvider = offerRepositoryProvider;
        this.webRepositoryProvider = webRepositoryProvider;
        this.prefProvider = prefProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static factory that only wraps the constructor and returns the injector as a
     * MembersInjector.
     */
    public static MembersInjector<ByEventPresenter> create(
            Provider<OfferRepository> offerRepositoryProvider,
            Provider<WebRepository> webRepositoryProvider,
            Provider<Preferences> prefProvider,
            Provider<FirebaseCustomAnalytics> analyticsProvider) {
        return new ByEventPresenter_MembersInjector(
                offerRepositoryProvider, webRepositoryProvider, prefProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(ByEventPresenter instance) {
        // get() is called again on every injectMembers call, so injecting two presenters asks each
        // provider twice.
        injectOfferRepository(instance, offerRepositoryProvider.get());
        injectWebRepository(instance, webRepositoryProvider.get());
        injectPref(instance, prefProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    /**
     * Writes straight to the presenter's field, so this works only while that field stays
     * accessible from this package.
     */
    public static void injectOfferRepository(ByEventPresenter instance,
                                             OfferRepository offerRepository) {
        instance.offerRepository = offerRepository;
    }

    public static void injectWebRepository(ByEventPresenter instance,
                                           WebRepository webRepository) {
        instance.webRepository = webRepository;
    }

    public static void injectPref(ByEventPresenter instance,
                                  Preferences pref) {
        instance.pref = pref;
    }

    public static void injectAnalytics(ByEventPresenter instance,
                                       FirebaseCustomAnalytics analytics) {
        instance.analytics = analytics;
    }
}
