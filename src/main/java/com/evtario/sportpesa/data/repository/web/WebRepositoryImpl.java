/*
 * Loads market help from the web API, running the request on the IO scheduler and handing the
 * response to the Android main thread.
 */
package com.evtario.sportpesa.data.repository.web;

import com.evtario.sportpesa.data.models.HelpResponse;
import com.evtario.sportpesa.data.network.api.WebAPI;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WebRepositoryImpl implements WebRepository {

    public WebAPI api;

    public WebRepositoryImpl(WebAPI api) {
        this.api = api;
    }


    @Override
    public Observable<HelpResponse> getHelpMarket(String locale,
                                           Long eventId,
                                           Long marketId) {
        // The locale is sent as a ready-made "locale=" pair, so "en" becomes "locale=en" and a
        // null locale becomes "locale=null".
        return api.getHelpMarket("locale=" + locale,
                eventId,
                marketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
