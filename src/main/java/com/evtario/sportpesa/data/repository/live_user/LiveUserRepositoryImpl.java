/*
 * Implements LiveUserRepository over the injected LiveUserAPI, which is the only state and is
 * shared by all four methods. Each returned Observable runs its request on the io scheduler and
 * delivers on the Android main thread, so UI callers need no thread switching of their own.
 */
package com.evtario.sportpesa.data.repository.live_user;

import com.evtario.sportpesa.data.models.live.LiveDraveNor;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.PlaceLiveBetResponse;
import com.evtario.sportpesa.data.network.api.LiveUserAPI;
import com.evtario.sportpesa.data.params.place_bet.PlaceLiveBetRequest;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Delegates each call to LiveUserAPI with the arguments in the same order, then applies subscribeOn(...) and
 * observeOn(...) as the other repositories do. No null checks or token formatting happen in this class.
 */
public class LiveUserRepositoryImpl implements LiveUserRepository {
    public LiveUserAPI api;

    public LiveUserRepositoryImpl(LiveUserAPI api) {
        this.api = api;
    }

    @Override
    public Observable<List<LiveDraveNor>> getBets(String token, String clientId, String filter) {
        // filter is forwarded as given; this method never inspects it or supplies a default.
        return api.getBets(token, clientId, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<LiveDraveNor>> getBet(String token, String clientId, String ticket) {
        // Same shape as getBets but keyed by one ticket, and it still returns a list.
        return api.getBet(token, clientId, ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PlaceLiveBetResponse> placeBet(String token, String sportId, String channel, PlaceLiveBetRequest params) {
        // sportId and channel are both Strings, so swapping them would still compile; their order
        // must match LiveUserAPI.placeBet.
        return api.placeBet(token, sportId, channel, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LiveBetRestrictions> getRestrictions(String authorization) {
        // The header value is named authorization here and token in the other methods; both go
        // straight through.
        return api.getRestrictions(authorization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
