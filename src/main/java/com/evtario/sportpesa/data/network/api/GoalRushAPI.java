/*
 * Retrofit contract for Goal Rush: placing a bet, reading the bets a user placed on one game, and
 * listing today's games. The first two calls send the legacy user id and token as headers, while
 * the game list sends only a currency query. Paths are joined from the constants with a leading
 * slash, so they resolve from the host root.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.goal_rush.GoalRushGamesResponse;
import com.evtario.sportpesa.data.models.goal_rush.GoalRushPlaceBetRequest;
import com.evtario.sportpesa.data.models.goal_rush.GoalRushPlaceBetResponse;
import com.evtario.sportpesa.data.models.goal_rush.GoalRushResultResponse;

import gm.k_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GoalRushAPI {
    String USERS_MODULE = "/users";
    String GAMES_MODULE = "/games";
    String API = "/api/";
    String VERSION = "v1";

    @POST(
            API
            + VERSION
            + "/bets"
    )
    k_2<GoalRushPlaceBetResponse> placeBet(
            @Header("X-LEGACY-USER-ID") String userId,
            @Header("X-LEGACY-USER-TOKEN") String token,
            @Body GoalRushPlaceBetRequest goalRushPlaceBetRequest
    );

    /**
     * Resolves to "/api/v1/users/{user_id}/games/{game_id}/bets". The user id travels both as a
     * header and as a path segment, filled from separate arguments, so callers supply it twice.
     */
    @GET(
            API
            + VERSION
            + USERS_MODULE
            + "/{user_id}"
            + GAMES_MODULE
            + "/{game_id}"
            + "/bets"
    )
    k_2<GoalRushResultResponse> getBetPlacedFromGameID(
            @Header("X-LEGACY-USER-ID") String userID,
            @Header("X-LEGACY-USER-TOKEN") String token,
            @Path("user_id") String userId,
            @Path("game_id") Long gameID
    );

    @GET(API + VERSION + GAMES_MODULE + "/today")
    k_2<GoalRushGamesResponse> getTodayGames(@Query("currency") String currency);

}
