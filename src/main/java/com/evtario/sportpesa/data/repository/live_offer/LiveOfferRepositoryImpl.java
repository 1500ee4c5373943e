/*
 * Implements LiveOfferRepository by forwarding each query to the injected LiveOfferAPI and
 * returning its Observable with threading applied. The request runs on the io scheduler and
 * subscribers receive results on the Android main thread. The api field is the only state, and
 * every method reads it.
 */
package com.evtario.sportpesa.data.repository.live_offer;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;
import com.evtario.sportpesa.data.models.jengabet.JengabetResponse;
import com.evtario.sportpesa.data.models.jengabet.SportResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.network.api.LiveOfferAPI;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pass-through to LiveOfferAPI. Every method calls the API and then applies subscribeOn(Schedulers.io()) and
 * observeOn(AndroidSchedulers.mainThread()), in that order. New methods should chain the same two steps so callers get results in
 * the same form.
 */
public class LiveOfferRepositoryImpl implements LiveOfferRepository {
    /**
     * Public and non-final; each method reads it when invoked, so reassigning it changes which API
     * every later call uses.
     */
    public LiveOfferAPI api;

    /**
     * Stores api without a null check, so a null api only fails when a method is first called.
     */
    public LiveOfferRepositoryImpl(LiveOfferAPI api) {
        this.api = api;
    }

    @Override
    public Observable<List<BetBuilderMarket>> getBetBuilderMarket(Long eventId, Long marketId, String payload, Integer page, Integer limit) {
        // Emissions, errors and completion all arrive on the main thread, so subscribers may
        // update views directly.
        return api.getBetBuilderMarket(eventId, marketId, payload, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<BetBuilderMarket>> getBetBuilderMarkets(Long eventId, int page, int limit) {
        return api.getBetBuilderMarkets(eventId, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<JengabetResponse>> getJengaBets(Long sportId, Long leagueId) {
        return api.getJengaBets(sportId, leagueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<SportResponse>> getJengabetLeagues(Long eventId) {
        return api.getJengaBetLeagues(eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<LiveEvent>> getLiveEvent(long id) {
        // The interface's getLiveEvent maps to api.getEvent, and the id goes through unchanged.
        return api.getEvent(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<LiveEvent>> getLiveEvents(Long id, Integer page, Integer limit) {
        return api.getLiveEvents(id, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<LiveMarket>> getLiveMarkets(long eventId, int page, int limit) {
        // Maps to api.getMarkets with primitive paging, so page and limit can never be null here.
        return api.getMarkets(eventId, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Sport>> getLiveSports() {
        return api.getLiveSports()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<BetBuilderMarket>> getBetBuilderMarkets(Integer sportId) {
        // intValue() unboxes sportId while the call is being built, so a null sportId throws
        // NullPointerException to the caller before any Observable exists; the other methods pass
        // boxed values through.
        return api.getBetBuilderMarkets(sportId.intValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
