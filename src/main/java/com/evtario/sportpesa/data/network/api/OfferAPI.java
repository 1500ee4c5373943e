package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;

import java.util.List;
import java.util.Map;

import l.h_2;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The pre-match offer: sports tree, match lists, markets, jackpots and the bet-slip rules. mobile
 * is the fixed 1 the repository adds to the list calls.
 */
public interface OfferAPI {

    String API = "api/";

    @GET(API + "{version}/sports")
    h_2<List<Sport>> getNavigationTree(@Path("version") String version);

    @GET(API + "{version}/teams/matches")
    h_2<List<Match>> getMatchesByTeamId(@Path("version") String version,
                                        @Query("sportId") Long sportId,
                                        @Query("page") int page,
                                        @Query("pageSize") int pageSize,
                                        @Query("teamId") Long teamId,
                                        @Query("mobile") int mobile);

    @GET(API + "{version}/matches/today")
    h_2<List<Match>> getTodayMatches(@Path("version") String version,
                                     @Query("sportId") Long sportId,
                                     @Query("page") int page,
                                     @Query("pageSize") int pageSize,
                                     @Query("endTime") long endTime,
                                     @Query("mobile") int mobile);

    /**
     * section is the sort order of a plain search or the competition of a filtered one.
     */
    @GET(API + "{version}/matches")
    h_2<List<Match>> searchMatches(@Path("version") String version,
                                   @Query("sportId") Long sportId,
                                   @Query("page") int page,
                                   @Query("pageSize") int pageSize,
                                   @Query("timezone") int timezone,
                                   @Query("section") Long section,
                                   @Query("countryId") Long countryId,
                                   @Query("leagueId") Long leagueId,
                                   @Query("text") String text,
                                   @Query("order") String order,
                                   @Query("mobile") int mobile);

    @GET(API + "{version}/betslip/restrictions")
    h_2<BetSlipRestrictions> getBetSlipRestrictions(@Path("version") String version);

    @GET(API + "{version}/betslip/restrictions")
    h_2<BetSlipRestrictions> getBetSlipRestrictionsGlobal(@Path("version") String version,
                                                         @Query("currency") String currency);

    /**
     * The markets of the given games (comma-separated ids), keyed by game id.
     */
    @GET(API + "{version}/games/markets")
    h_2<Map<Integer, List<Market>>> getMarketsForEachGame(@Path("version") String version,
                                                          @Query("games") String games,
                                                          @Query("markets") String markets,
                                                          @Query("sportId") Long sportId,
                                                          @Query("offset") Integer offset,
                                                          @Query("limit") Integer limit,
                                                          @Query("mobile") int mobile);

    @GET(API + "{version}/markets/default")
    h_2<List<Markets>> getDefaultMarkets(@Path("version") String version);

    @GET(API + "{version}/jackpots/mega/matches")
    h_2<List<Match>> getMegaJackpotMatches(@Path("version") String version,
                                           @Query("mobile") int mobile);

    @GET(API + "{version}/jackpots/normal/matches")
    h_2<List<Match>> getNormalJackpotMatches(@Path("version") String version,
                                             @Query("mobile") int mobile);

    @GET(API + "{version}/highlights/today")
    h_2<List<Match>> getTodayHighlights(@Path("version") String version,
                                        @Query("sportId") Long sportId,
                                        @Query("mobile") int mobile);

    @GET(API + "{version}/highlights")
    h_2<List<Match>> getHighlights(@Path("version") String version,
                                   @Query("sportId") Long sportId,
                                   @Query("mobile") int mobile);

    @GET(API + "{version}/jackpots/summary")
    h_2<JackpotSummary> getJackpotSummary(@Path("version") String version);

    @GET(API + "{version}/matches/event")
    h_2<List<Match>> getMatchEvent(@Path("version") String version,
                                   @Query("sportId") Long sportId,
                                   @Query("matchId") Long matchId,
                                   @Query("mobile") int mobile);

    @GET(API + "{version}/markets/available")
    h_2<List<Markets>> getAvailableMarkets(@Path("version") String version);

    @GET(API + "{version}/sports/{sportId}/sections")
    h_2<List<String>> getSectionsBySport(@Path("version") String version,
                                         @Path("sportId") Long sportId);

    /**
     * Matches of the given teams (comma-separated ids).
     */
    @GET(API + "{version}/favorites/matches")
    h_2<List<Match>> matchesFromFavoriteTeams(@Path("version") String version,
                                              @Query("sportId") Long sportId,
                                              @Query("page") int page,
                                              @Query("pageSize") int pageSize,
                                              @Query("teamIds") String teamIds,
                                              @Query("mobile") int mobile);

    /**
     * A page of the sport's matches (page: the first item, 1-based) whose odds are all at least
     * odd; odd null asks for every match.
     */
    @GET(API + "{version}/matches")
    h_2<List<Match>> getMatches(@Path("version") String version,
                                @Query("sportId") Long sportId,
                                @Query("page") int page,
                                @Query("pageSize") long pageSize,
                                @Query("countryId") Long countryId,
                                @Query("leagueId") Long leagueId,
                                @Query("text") String text,
                                @Query("odd") Double odd,
                                @Query("mobile") int mobile);
}
