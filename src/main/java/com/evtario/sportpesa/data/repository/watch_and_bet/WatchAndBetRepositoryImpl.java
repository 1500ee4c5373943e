/*
 * Serves watch-and-bet events straight from the API and adds only threading: subscription happens
 * on the IO scheduler and the list is observed on the Android main thread.
 */
package com.evtario.sportpesa.data.repository.watch_and_bet;

import com.evtario.sportpesa.data.models.watch_and_bet.WatchAndBet;
import com.evtario.sportpesa.data.network.api.WatchAndBetAPI;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WatchAndBetRepositoryImpl implements WatchAndBetRepository {

    public WatchAndBetAPI api;

    public WatchAndBetRepositoryImpl(WatchAndBetAPI api) {
        this.api = api;
    }

    @Override
    public Observable<List<WatchAndBet>> getEvents(Long parentId,
                                            List<Long> eventIds) {
        // Both arguments pass through unchanged, so an empty or null id list reaches the API as
        // is.
        return api.getEvents(parentId, eventIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
