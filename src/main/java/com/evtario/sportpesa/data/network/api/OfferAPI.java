/*
 * Declares the Retrofit calls of the pre-match offer service, each returning an RxJava Observable,
 * every path being the API prefix plus a version segment. Match lists arrive as Match objects; the
 * paged ones take page and pageSize. getMarketsForEachGame returns markets keyed by game id, so
 * they can be joined to matches fetched by another call. Boxed parameters may be null and are then
 * left out of the query, while primitive ones are always sent.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;

import java.util.List;
import java.util.Map;


import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The pre-match offer: sports tree, match lists, markets, jackpots and the bet-slip rules. mobile
 * is the fixed 1 the repository adds to the list calls.
 */
public interface OfferAPI {

    /**
     * The prefix of every path here, in front of the {version} segment.
     */
    String API = "api/";

    /**
     * version fills {version} in every call of this interface and must not be null, as Retrofit
     * refuses a null path value.
     */
    @GET(API + "{version}/sports")
    Observable<List<Sport>> getNavigationTree(@Path("version") String version);

    /**
     * A null teamId or sportId is dropped from the query, while page, pageSize and mobile are
     * primitives and always sent.
     */
    @GET(API + "{version}/teams/matches")
    Observable<List<Match>> getMatchesByTeamId(@Path("version") String version,
                                        @Query("sportId") Long sportId,
                                        @Query("page") int page,
                                        @Query("pageSize") int pageSize,
                                        @Query("teamId") Long teamId,
                                        @Query("mobile") int mobile);

    /**
     * endTime is a primitive long, so it is always sent, even as 0.
     */
    @GET(API + "{version}/matches/today")
    Observable<List<Match>> getTodayMatches(@Path("version") String version,
                                     @Query("sportId") Long sportId,
                                     @Query("page") int page,
                                     @Query("pageSize") int pageSize,
                                     @Query("endTime") long endTime,
                                     @Query("mobile") int mobile);

    /**
     * section is the sort order of a plain search or the competition of a filtered one.
     */
    @GET(API + "{version}/matches")
    Observable<List<Match>> searchMatches(@Path("version") String version,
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

    /**
     * The bet-slip rules without a currency parameter.
     */
    @GET(API + "{version}/betslip/restrictions")
    Observable<BetSlipRestrictions> getBetSlipRestrictions(@Path("version") String version);

    /**
     * Shares the path of getBetSlipRestrictions and adds currency; with a null currency the two
     * requests are identical.
     */
    @GET(API + "{version}/betslip/restrictions")
    Observable<BetSlipRestrictions> getBetSlipRestrictionsGlobal(@Path("version") String version,
                                                         @Query("currency") String currency);

    /**
     * The markets of the given games (comma-separated ids), keyed by game id.
     */
    @GET(API + "{version}/games/markets")
    Observable<Map<Integer, List<Market>>> getMarketsForEachGame(@Path("version") String version,
                                                          @Query("games") String games,
                                                          @Query("markets") String markets,
                                                          @Query("sportId") Long sportId,
                                                          @Query("offset") Integer offset,
                                                          @Query("limit") Integer limit,
                                                          @Query("mobile") int mobile);

    /**
     * Returns a list of the Markets type, distinct from the Market lists that
     * getMarketsForEachGame returns per game.
     */
    @GET(API + "{version}/markets/default")
    Observable<List<Markets>> getDefaultMarkets(@Path("version") String version);

    /**
     * Takes only version and mobile and sends no paging parameters, as does
     * getNormalJackpotMatches below.
     */
    @GET(API + "{version}/jackpots/mega/matches")
    Observable<List<Match>> getMegaJackpotMatches(@Path("version") String version,
                                           @Query("mobile") int mobile);

    /**
     * The same request shape as the mega jackpot call, on the normal jackpot path.
     */
    @GET(API + "{version}/jackpots/normal/matches")
    Observable<List<Match>> getNormalJackpotMatches(@Path("version") String version,
                                             @Query("mobile") int mobile);

    /**
     * The same parameters as getHighlights below, on the today path; a null sportId is dropped
     * from the query.
     */
    @GET(API + "{version}/highlights/today")
    Observable<List<Match>> getTodayHighlights(@Path("version") String version,
                                        @Query("sportId") Long sportId,
                                        @Query("mobile") int mobile);

    /**
     * A null sportId is left out of the query string.
     */
    @GET(API + "{version}/highlights")
    Observable<List<Match>> getHighlights(@Path("version") String version,
                                   @Query("sportId") Long sportId,
                                   @Query("mobile") int mobile);

    /**
     * JackpotSummary is taken from the common module's models, not from this data package.
     */
    @GET(API + "{version}/jackpots/summary")
    Observable<JackpotSummary> getJackpotSummary(@Path("version") String version);

    /**
     * Returns a list although it is keyed by one matchId; a null matchId is left out of the query.
     */
    @GET(API + "{version}/matches/event")
    Observable<List<Match>> getMatchEvent(@Path("version") String version,
                                   @Query("sportId") Long sportId,
                                   @Query("matchId") Long matchId,
                                   @Query("mobile") int mobile);

    /**
     * The same response type as getDefaultMarkets, read from the available-markets path.
     */
    @GET(API + "{version}/markets/available")
    Observable<List<Markets>> getAvailableMarkets(@Path("version") String version);

    /**
     * sportId fills a path segment here, so unlike the query sport ids it must not be null; each
     * section comes back as a plain string.
     */
    @GET(API + "{version}/sports/{sportId}/sections")
    Observable<List<String>> getSectionsBySport(@Path("version") String version,
                                         @Path("sportId") Long sportId);

    /**
     * Matches of the given teams (comma-separated ids).
     */
    @GET(API + "{version}/favorites/matches")
    Observable<List<Match>> matchesFromFavoriteTeams(@Path("version") String version,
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
    Observable<List<Match>> getMatches(@Path("version") String version,
                                @Query("sportId") Long sportId,
                                @Query("page") int page,
                                @Query("pageSize") long pageSize,
                                @Query("countryId") Long countryId,
                                @Query("leagueId") Long leagueId,
                                @Query("text") String text,
                                @Query("odd") Double odd,
                                @Query("mobile") int mobile);
}
