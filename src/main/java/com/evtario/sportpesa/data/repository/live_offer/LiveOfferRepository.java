/*
 * Contract for live offer lookups: sports in play, live events and their markets, bet builder
 * markets, and jengabet bets and leagues; LiveOfferRepositoryImpl implements it by forwarding each
 * call to LiveOfferAPI.
 */
package com.evtario.sportpesa.data.repository.live_offer;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;
import com.evtario.sportpesa.data.models.jengabet.JengabetResponse;
import com.evtario.sportpesa.data.models.jengabet.SportResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;

import java.util.List;
import rx.Observable;


/**
 * Read-only live offer queries. Each method returns an Observable wrapping the server result, and none of
 * them takes an auth token.
 */
public interface LiveOfferRepository {
    Observable<List<Sport>> getLiveSports();

    /**
     * Boxed page and limit may be null; the implementation forwards them unchanged.
     */
    Observable<List<BetBuilderMarket>> getBetBuilderMarket(Long eventId, Long marketId, String payload, Integer page, Integer limit);

    Observable<List<BetBuilderMarket>> getBetBuilderMarkets(Long eventId, int page, int limit);

    Observable<List<LiveEvent>> getLiveEvents(Long sportId, Integer page, Integer limit);

    Observable<List<LiveMarket>> getLiveMarkets(long eventId, int page, int limit);

    /**
     * Queries one event id but still yields a list.
     */
    Observable<List<LiveEvent>> getLiveEvent(long eventId);

    Observable<List<JengabetResponse>> getJengaBets(Long sportId, Long leagueId);

    Observable<List<SportResponse>> getJengabetLeagues(Long eventId);

    /**
     * Sport-keyed overload; the implementation unboxes sportId, so a null sportId throws
     * NullPointerException.
     */
    Observable<List<BetBuilderMarket>> getBetBuilderMarkets(Integer sportId);
}
