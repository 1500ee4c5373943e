package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.SearchEvent;

import java.util.List;


import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

public interface GlobalSearchAPI {

    /** Pre-match, live and Jengabet events whose teams or competition match the text. */
    @GET("api/{version}/search")
    Observable<SearchEvent> searchEvents(@Path("version") String version, @Query("text") String text);

    /** Team and competition names that start a word with the text. */
    @GET("api/{version}/suggestions")
    Observable<List<String>> searchSuggestions(@Path("version") String version, @Query("text") String text);
}
