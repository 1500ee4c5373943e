/*
 * Retrofit contract for offer data: the top competitors, and event lists for one sport and event
 * group. API has no leading slash, so every path resolves relative to the base URL, for example
 * "api/v1/competitors/top".
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Match;

import gm.k_2;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UnifiedOfferAPI {

    String API = "api/";
    String VERSION = "v1/";
    String MODULE_SPORTS = "sports";
    String MODULE_EVENT_GROUPS = "event-groups";

    @GET(API + VERSION + "competitors/top")
    k_2<List<Competitor>> getTopTeams();

    @GET(API
            + VERSION
            + MODULE_SPORTS
            + "/{sport_id}"
            + "/"
            + MODULE_EVENT_GROUPS
            + "/{event_group}"
            + "/events")
    k_2<List<Match>> getPopularGames(
            @Path("sport_id") Long sportId,
            @Path("event_group") Integer eventTypeId,
            @Query("odd") Double minOdd);

    /**
     * Uses the same path as getPopularGames,
     * "api/v1/sports/{sport_id}/event-groups/{event_group}/events"; only the extra limit query
     * differs. Retrofit leaves out a query parameter whose value is null, so a null minOdd or
     * limit is simply absent from the URL.
     */
    @GET(API
            + VERSION
            + MODULE_SPORTS
            + "/{sport_id}"
            + "/"
            + MODULE_EVENT_GROUPS
            + "/{event_group}"
            + "/events")
    k_2<List<Match>> getHighlightsGames(
            @Path("sport_id") Long sportId,
            @Path("event_group") Integer eventTypeId,
            @Query("odd") Double minOdd,
            @Query("limit") Integer limit);
}
