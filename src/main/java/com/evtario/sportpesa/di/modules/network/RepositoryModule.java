/*
 * Maps each network API interface to a repository: every method takes one API object and returns a
 * new implementation built around it, typed as the repository interface. Several of the API
 * arguments, such as UserAPI, OfferAPI, LNAPI and WebAPI, are the types the ApiModule factories
 * supply, and factory classes such as RepositoryModule_ProvideAuthRepositoryFactory call these
 * methods. The module has no fields, so each call builds a new repository, and any reuse depends
 * on the scope applied around these calls.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;
import com.evtario.sportpesa.data.network.api.Jp2020API;
import com.evtario.sportpesa.data.network.api.LNAPI;
import com.evtario.sportpesa.data.network.api.LiveOfferAPI;
import com.evtario.sportpesa.data.network.api.LiveUserAPI;
import com.evtario.sportpesa.data.network.api.OfferAPI;
import com.evtario.sportpesa.data.network.api.UserAPI;
import com.evtario.sportpesa.data.network.api.WatchAndBetAPI;
import com.evtario.sportpesa.data.network.api.WatchAndBetAuthManagerAPI;
import com.evtario.sportpesa.data.network.api.WebAPI;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.auth.AuthRepositoryImpl;
import com.evtario.sportpesa.data.repository.global_search.GlobalSearchRepository;
import com.evtario.sportpesa.data.repository.global_search.GlobalSearchRepositoryImpl;
import com.evtario.sportpesa.data.repository.jp2020.Jp2020Repository;
import com.evtario.sportpesa.data.repository.jp2020.Jp2020RepositoryImpl;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepositoryImpl;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepository;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepositoryImpl;
import com.evtario.sportpesa.data.repository.lucky_numbers.LNRepository;
import com.evtario.sportpesa.data.repository.lucky_numbers.LNRepositoryImpl;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepositoryImpl;
import com.evtario.sportpesa.data.repository.watch_and_bet.WatchAndBetAuthManagerRepository;
import com.evtario.sportpesa.data.repository.watch_and_bet.WatchAndBetAuthManagerRepositoryImpl;
import com.evtario.sportpesa.data.repository.watch_and_bet.WatchAndBetRepository;
import com.evtario.sportpesa.data.repository.watch_and_bet.WatchAndBetRepositoryImpl;
import com.evtario.sportpesa.data.repository.web.WebRepository;
import com.evtario.sportpesa.data.repository.web.WebRepositoryImpl;

import javax.inject.Singleton;

public class RepositoryModule {

    @Singleton
    public GlobalSearchRepository provideGlobalSearchRepository(GlobalSearchAPI api) {
        return new GlobalSearchRepositoryImpl(api);
    }

    @Singleton
    public WatchAndBetRepository provideWatchAndBetRepository(WatchAndBetAPI api) {
        return new WatchAndBetRepositoryImpl(api);
    }

    /**
     * The watch-and-bet area has two repositories, each built on its own API, so the auth manager
     * repository and the main one never share an API instance through this module.
     */
    @Singleton
    public WatchAndBetAuthManagerRepository provideWatchAndBetAuthManagerRepository(
            WatchAndBetAuthManagerAPI api) {
        return new WatchAndBetAuthManagerRepositoryImpl(api);
    }

    @Singleton
    public Jp2020Repository provideJp2020Repository(Jp2020API api) {
        return new Jp2020RepositoryImpl(api);
    }

    /**
     * The lucky numbers repository is built on the LNAPI that
     * ApiModule_ProvideLuckyNumbersAPIFactory supplies.
     */
    @Singleton
    public LNRepository provideLuckyNumbersRepository(LNAPI api) {
        return new LNRepositoryImpl(api);
    }

    @Singleton
    public LiveUserRepository provideLiveUserRepository(LiveUserAPI api) {
        return new LiveUserRepositoryImpl(api);
    }

    /**
     * The auth repository takes a UserAPI, not an auth-named API, so it works on the API supplied
     * by ApiModule_ProvideUserAPIFactory.
     */
    @Singleton
    public AuthRepository provideAuthRepository(UserAPI api) {
        return new AuthRepositoryImpl(api);
    }

    @Singleton
    public OfferRepository provideOfferRepository(OfferAPI api) {
        return new OfferRepositoryImpl(api);
    }

    @Singleton
    public LiveOfferRepository provideLiveOfferRepository(LiveOfferAPI api) {
        return new LiveOfferRepositoryImpl(api);
    }

    /**
     * The web repository wraps the WebAPI that ApiModule_ProvideWebAPIFactory produces; like every
     * method here it only constructs the implementation and does no further setup.
     */
    @Singleton
    public WebRepository provideWebRepository(WebAPI api) {
        return new WebRepositoryImpl(api);
    }
}
