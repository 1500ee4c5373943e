/*
 * Turns a bet slip's matches into request items: jp2020 event picks and simple bets, one per
 * match. Each builder checks the slip type first and returns an empty list for any other type. The
 * class is used only through its static methods.
 */
package com.evtario.sportpesa.utils.place_bet;

import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.betlip.BetSlipType;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.SimpleBet;
import com.evtario.sportpesa.data.params.place_bet.jp2020.EventPick;

import compat.text.builder.strings.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class PlaceBetUtils {

    /**
     * Throws so the class cannot be instantiated.
     */
    public PlaceBetUtils() {
        throw new IllegalStateException("PlaceBetUtils class");
    }

    /**
     * Handles slip type 6 only. Each match yields one pick keyed by "sr:match:" plus its id, so id
     * 123 gives sr:match:123, and the pick lists the names of all chosen selections. A match with
     * null selections still yields a pick, with an empty outcome list.
     */
    public static List<EventPick> generateJp2020Bets(BetSlipType betSlipType) {
        List<EventPick> betPails = new ArrayList<>();
        if (betSlipType.getBetSlipType() == 6) {
            for (Match match : (List<Match>) (List) betSlipType.getMatches()) {
                List<String> outcomes = new ArrayList<>();
                if (match.getChosenOddsSelections() != null) {
                    for (Selection sel: match.getChosenOddsSelections()) {
                        outcomes.add(sel.getName());
                    }
                }
                betPails.add(new EventPick(StringHelper.build("sr:match:").append(match.getId()).toString(), outcomes));
            }
        }
        return betPails;
    }


    /**
     * Generates one simple bet per match from its first chosen selection.
     */
    public static List<SimpleBet> generateSimpleBetArray(BetSlipType betSlipType) {
        List<SimpleBet> simpleBets = new ArrayList<>();
        if (betSlipType.getBetSlipType() == 1) {
            // The unchecked cast needs every slip entry to be a Match. A null selection collection
            // skips the match, but an empty one makes next() throw NoSuchElementException. The
            // first element supplies both the id and the odds.
            for (Match m : (List<Match>) (List) betSlipType.getMatches()) {
                if (m.getChosenOddsSelections() != null) {
                    simpleBets.add(new SimpleBet(((Selection) m.getChosenOddsSelections().iterator().next()).getId(),
                            ((Selection) m.getChosenOddsSelections().iterator().next()).getOdds()));
                }
            }
        }
        return simpleBets;
    }
}
