/*
 * Declares token-scoped search: full event results and text suggestions, each for one search
 * string, returned as Observables.
 */
package com.evtario.sportpesa.data.repository.global_search;

import com.evtario.sportpesa.data.models.SearchEvent;

import java.util.List;
import rx.Observable;


public interface GlobalSearchRepository {

    Observable<SearchEvent> searchEvents(String token, String searchString);

    Observable<List<String>> searchSuggestions(String token, String searchString);
}
