package com.evtario.sportpesa.data.repository.global_search;

import com.evtario.sportpesa.data.models.SearchEvent;

import java.util.List;

import k.e_2;

/**
 * Free-text search calls; both take the session token.
 */
public interface GlobalSearchRepository {

    e_2<SearchEvent> searchEvents(String token, String searchString);

    e_2<List<String>> searchSuggestions(String token, String searchString);
}
