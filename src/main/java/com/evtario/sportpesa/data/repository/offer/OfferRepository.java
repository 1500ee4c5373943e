package com.evtario.sportpesa.data.repository.offer;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;

import java.util.List;
import java.util.Map;

import k.e_2;

/**
 * Pre-match offer queries. Every method takes a token as its first argument.
 */
public interface OfferRepository {
    e_2<List<Sport>> getNavigationTree(String token);

    /**
     * OfferRepositoryImpl forwards the third and fourth int arguments as page and pageSize,
     * whatever they are called here.
     */
    e_2<List<Match>> getMatchesByTeamId(String token, Long teamId, int type, int sportId, Long filterId);

    /**
     * The implementation forwards the final long as timeZone.
     */
    e_2<List<Match>> getTodayMatches(String token, Long teamId, int type, int sportId, long endTime);

    e_2<List<Match>> searchMatches(String token, Long teamId, int type, int sportId, Long startTime, Long endTime,
                                   Long competitionId, String countries, String game);

    e_2<BetSlipRestrictions> getBetSlipRestrictions(String token);

    e_2<BetSlipRestrictions> getBetSlipRestrictionsGlobal(String token, String tt);

    e_2<Map<Integer, List<Market>>> getMarketsForEachGame(String token, String type, String tt,
                                                          Long teamId, Integer sportId, Integer eventId);

    e_2<List<Markets>> getDefaultMarkets(String token);

    e_2<List<Match>> getJackpots(String token, boolean megaJackpot);

    e_2<List<Match>> getHighlights(String token, boolean hot, Long sportId);

    e_2<JackpotSummary> getJackpotSummary(String token);

    e_2<List<Match>> getMatchEvent(String token, Long id, Long eventType);

    e_2<List<Markets>> getAvailableMarkets(String token);

    e_2<List<String>> getSectionsBySport(String token, Long id);

    /**
     * Arguments are forwarded by position. The second is used as sportId, the fourth as page and
     * the fifth as teamIds.
     */
    e_2<List<Match>> matchesFromFavoriteTeams(String token, Long teamId, int type, int sportId, String countries);
}
