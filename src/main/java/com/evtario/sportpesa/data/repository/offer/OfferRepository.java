/*
 * Contract for the prematch offer: navigation tree, match lists by team, day, search or favourite
 * teams, single match events, markets, highlights, jackpots and bet slip restrictions. Every
 * method takes a token first and returns an Observable; OfferRepositoryImpl implements it over
 * OfferAPI.
 */
package com.evtario.sportpesa.data.repository.offer;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;

import java.util.List;
import java.util.Map;
import rx.Observable;


public interface OfferRepository {
    Observable<List<Sport>> getNavigationTree(String token);

    /**
     * The implementation names the two ints page and pageSize and forwards them in these
     * positions.
     */
    Observable<List<Match>> getMatchesByTeamId(String token, Long teamId, int type, int sportId, Long filterId);

    Observable<List<Match>> getTodayMatches(String token, Long teamId, int type, int sportId, long endTime);

    /**
     * Callers pass no time zone; the implementation adds one from DateUtils.
     */
    Observable<List<Match>> searchMatches(String token, Long teamId, int type, int sportId, Long startTime, Long endTime,
                                   Long competitionId, String countries, String game);

    Observable<BetSlipRestrictions> getBetSlipRestrictions(String token);

    Observable<BetSlipRestrictions> getBetSlipRestrictionsGlobal(String token, String tt);

    Observable<Map<Integer, List<Market>>> getMarketsForEachGame(String token, String type, String tt,
                                                          Long teamId, Integer sportId, Integer eventId);

    Observable<List<Markets>> getDefaultMarkets(String token);

    /**
     * The flag picks one of two API endpoints in the implementation.
     */
    Observable<List<Match>> getJackpots(String token, boolean megaJackpot);

    Observable<List<Match>> getHighlights(String token, boolean hot, Long sportId);

    Observable<JackpotSummary> getJackpotSummary(String token);

    Observable<List<Match>> getMatchEvent(String token, Long id, Long eventType);

    Observable<List<Markets>> getAvailableMarkets(String token);

    Observable<List<String>> getSectionsBySport(String token, Long id);

    /**
     * The implementation forwards these positions as sportId, type, page and teamIds.
     */
    Observable<List<Match>> matchesFromFavoriteTeams(String token, Long teamId, int type, int sportId, String countries);
}
