package com.evtario.sportpesa.data.repository.live_offer;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;
import com.evtario.sportpesa.data.models.jengabet.JengabetResponse;
import com.evtario.sportpesa.data.models.jengabet.SportResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;

import java.util.List;

import k.e_2;

/**
 * Read-only live offer queries. Each method returns an e_2 wrapping the server result, and none of
 * them takes an auth token.
 */
public interface LiveOfferRepository {
    e_2<List<Sport>> getLiveSports();

    e_2<List<BetBuilderMarket>> getBetBuilderMarket(Long eventId, Long marketId, String payload, Integer page, Integer limit);

    e_2<List<BetBuilderMarket>> getBetBuilderMarkets(Long eventId, int page, int limit);

    e_2<List<LiveEvent>> getLiveEvents(Long sportId, Integer page, Integer limit);

    e_2<List<LiveMarket>> getLiveMarkets(long eventId, int page, int limit);

    e_2<List<LiveEvent>> getLiveEvent(long eventId);

    e_2<List<JengabetResponse>> getJengaBets(Long sportId);

    e_2<List<SportResponse>> getJengabetLeagues(Long eventId);

    /**
     * Overloads the three-argument getBetBuilderMarkets. A single Integer argument selects this
     * version, which is keyed by sport rather than by event.
     */
    e_2<List<BetBuilderMarket>> getBetBuilderMarkets(Integer sportId);
}
