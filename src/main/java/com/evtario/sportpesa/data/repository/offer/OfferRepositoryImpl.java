/*
 * Implements OfferRepository as a thin layer over the injected OfferAPI, held in one public field
 * shared by every method. Two methods pick an API endpoint from a boolean flag. searchMatches
 * alone adds a value computed at call time, the device time zone code from DateUtils. Every
 * returned Observable subscribes on the io scheduler and delivers on the Android main thread.
 */
package com.evtario.sportpesa.data.repository.offer;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;
import com.evtario.sportpesa.data.network.api.OfferAPI;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Delegates to OfferAPI and applies subscribeOn(...) then observeOn(...) to each result. Most calls also append a
 * fixed trailing 1 that callers cannot set. Navigation tree, bet slip restrictions, default and
 * available markets, jackpot summary and sections are sent without it.
 */
public class OfferRepositoryImpl implements OfferRepository {
    /**
     * Public and non-final; each method reads it when invoked, so reassigning it redirects every
     * later call.
     */
    public OfferAPI api;

    public OfferRepositoryImpl(OfferAPI api) {
        this.api = api;
    }

    @Override
    public Observable<List<Sport>> getNavigationTree(String token) {
        return api.getNavigationTree(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Match>> getMatchesByTeamId(String token, Long teamId, int page, int pageSize, Long filterId) {
        // The interface calls these ints type and sportId; here they are page and pageSize. They
        // reach the API in those positions, before filterId and the fixed 1.
        return api.getMatchesByTeamId(token, teamId, page, pageSize, filterId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Match>> getTodayMatches(String token, Long teamId, int page, int pageSize, long timeZone) {
        // timeZone comes from the caller as a long; unlike searchMatches, no DateUtils lookup
        // happens here.
        return api.getTodayMatches(token, teamId, page, pageSize, timeZone, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Match>> searchMatches(String token, Long teamId, int page, int pageSize, Long startTime, Long endTime, Long competitionId, String countries, String game) {
        // getTimeZoneCode() is evaluated on the calling thread when this method runs, not when the
        // Observable is subscribed on io, so it reflects the device zone at build time.
        return api.searchMatches(token, teamId, page, pageSize, DateUtils.getTimeZoneCode(), startTime, endTime, competitionId, countries, game, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BetSlipRestrictions> getBetSlipRestrictions(String token) {
        return api.getBetSlipRestrictions(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BetSlipRestrictions> getBetSlipRestrictionsGlobal(String token, String tt) {
        return api.getBetSlipRestrictionsGlobal(token, tt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Map<Integer, List<Market>>> getMarketsForEachGame(String token, String type, String tt, Long teamId, Integer sportId, Integer eventId) {
        // Boxed teamId, sportId and eventId pass through unchanged, so a null reaches the API; the
        // fixed 1 follows them.
        return api.getMarketsForEachGame(token, type, tt, teamId, sportId, eventId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Markets>> getDefaultMarkets(String token) {
        return api.getDefaultMarkets(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Match>> getJackpots(String token, boolean megaJackpot) {
        // Both branches attach the same two schedulers, and the flag only picks the endpoint: true
        // calls getMegaJackpotMatches(token, 1), false calls getNormalJackpotMatches(token, 1). A
        // new branch needs the same chain, or its results would not be moved to the main thread.
        return megaJackpot ?
                api.getMegaJackpotMatches(token, 1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()) :
                api.getNormalJackpotMatches(token, 1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Match>> getHighlights(String token, boolean hot, Long sportId) {
        // hot true goes to getTodayHighlights and false to getHighlights; sportId and the fixed 1
        // go to both unchanged.
        return hot ?
                api.getTodayHighlights(token, sportId, 1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()) :
                api.getHighlights(token, sportId, 1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<JackpotSummary> getJackpotSummary(String token) {
        return api.getJackpotSummary(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Match>> getMatchEvent(String token, Long id, Long eventType) {
        return api.getMatchEvent(token, id, eventType, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Markets>> getAvailableMarkets(String token) {
        return api.getAvailableMarkets(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<String>> getSectionsBySport(String token, Long teamId) {
        // The interface names this parameter id; it is the only value sent besides the token.
        return api.getSectionsBySport(token, teamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Match>> matchesFromFavoriteTeams(String token, Long sportId, int type, int page, String teamIds) {
        // Arguments are forwarded in declared order. The interface names these positions teamId,
        // type, sportId and countries, so callers must fill them by the names used here.
        return api.matchesFromFavoriteTeams(token, sportId, type, page, teamIds, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
