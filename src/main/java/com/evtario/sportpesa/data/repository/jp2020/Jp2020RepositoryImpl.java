/*
 * Forwards each jackpot-2020 call to Jp2020API, subscribing on the io scheduler and observing on
 * Android's main thread. Only placeJp2020Bet sends a token; the summary and active-jackpot
 * requests carry none.
 */
package com.evtario.sportpesa.data.repository.jp2020;

import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Active;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.place_bet.PlaceJp2020BetResponse;
import com.evtario.sportpesa.data.network.api.Jp2020API;
import com.evtario.sportpesa.data.params.place_bet.jp2020.PlaceJp2020BetParams;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Jp2020RepositoryImpl implements Jp2020Repository {

    public Jp2020API api;

    public Jp2020RepositoryImpl(Jp2020API api) {
        this.api = api;
    }

    @Override
    public Observable<Jp2020Summary> getJp2020Summary(String authId) {
        return api.getJp2020Summary(authId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Jp2020Active> getActiveJp200() {
        // Implements getActiveJp200 by calling Jp2020API.getActiveJp2020. Because the two names
        // differ, renaming one means updating each side separately.
        return api.getActiveJp2020().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PlaceJp2020BetResponse> placeJp2020Bet(String token, String authId, PlaceJp2020BetParams params) {
        // token and authId are passed as separate arguments, ahead of the params object.
        return api.placeJp2020Bet(token, authId, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
