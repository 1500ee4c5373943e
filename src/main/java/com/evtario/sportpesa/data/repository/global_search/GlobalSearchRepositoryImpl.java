/*
 * Forwards both search calls to GlobalSearchAPI with the token and search string unchanged. Each
 * call moves subscription to the io scheduler and delivery to Android's main thread, the same
 * pairing the other repositories use.
 */
package com.evtario.sportpesa.data.repository.global_search;

import com.evtario.sportpesa.data.models.SearchEvent;
import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GlobalSearchRepositoryImpl implements GlobalSearchRepository {

    /**
     * Public and mutable. Each call reads it afresh, so replacing it redirects later searches.
     */
    public GlobalSearchAPI api;

    public GlobalSearchRepositoryImpl(GlobalSearchAPI api) {
        this.api = api;
    }

    @Override
    public Observable<SearchEvent> searchEvents(String token, String searchString) {
        return api.searchEvents(token, searchString).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<String>> searchSuggestions(String token, String searchString) {
        return api.searchSuggestions(token, searchString).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
