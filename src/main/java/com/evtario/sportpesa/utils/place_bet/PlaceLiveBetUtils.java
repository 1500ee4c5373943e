/*
 * Builds live single bets for two slip types: bet-builder markets (type 5) and live events (type
 * 4). Each entry contributes its first chosen selection, the market, event and sport ids, and a
 * team label. Any other slip type gives an empty list.
 */
package com.evtario.sportpesa.utils.place_bet;

import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderSelection;
import com.evtario.sportpesa.data.models.betlip.BetSlipType;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.place_bet.LiveSimpleBet;

import java.util.ArrayList;
import java.util.List;

public class PlaceLiveBetUtils {

    /**
     * Each market supplies its own sequence, ids, name and sport, and the label joins the teams
     * with " vs ". Markets with null selections are skipped, but an empty collection makes next()
     * throw.
     */
    public static List<LiveSimpleBet> generateBetBuilderSimpleBets(BetSlipType betSlipType) {
        List<LiveSimpleBet> simpleBets = new ArrayList<>();
        if (betSlipType.getBetSlipType() == 5) {
            for (BetBuilderMarket bbm: (List<BetBuilderMarket>) (List) betSlipType.getMatches()) {
                if (bbm.getSelections() != null) {
                    BetBuilderSelection bbs = (BetBuilderSelection) bbm.getSelections().iterator().next();
                    simpleBets.add(new LiveSimpleBet(bbs.getId(), bbs.getOdds(), bbm.getSequence(),
                            bbm.getId(), bbm.getEventId(), bbm.getName(), bbs.getOutcome(),
                            bbm.getSportId(), bbm.getTeam1() + " vs " + bbm.getTeam2()));
                }
            }
        }
        return simpleBets;
    }

    /**
     * Uses the selection's current odds, and takes the sequence, market id and name from the
     * event's LM market. The label joins the teams with " V ".
     */
    public static List<LiveSimpleBet> generateLiveSimpleBets(BetSlipType betSlipType) {
        List<LiveSimpleBet> simpleBets = new ArrayList<>();
        if (betSlipType.getBetSlipType() == 4) {
            for (LiveEvent e: (List<LiveEvent>) (List) betSlipType.getMatches()) {
                LiveMarket lm = e.getLM();
                // Skips events that have no selections or no LM market, so every bet added has
                // both.
                if (e.getChosenOddsSelections() != null && lm != null) {
                    LiveSelection lse = (LiveSelection) e.getChosenOddsSelections().iterator().next();
                    simpleBets.add(new LiveSimpleBet(lse.getId(), lse.getCurrOdds(), lm.getSequence(),
                            lm.getId(), e.getId(), lm.getName(), lse.getOutcome(), e.getSportId(),
                            e.getTeam1() + " V " + e.getTeam2()));
                }
            }
        }
        return simpleBets;
    }
}
