package com.evtario.sportpesa.ui.home;

import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;

/**
 * A match list whose rows show one market: the first of the ones MatchesAdapter shows.
 */
public class SingleMatchesAdapter extends MatchesAdapter {

    @Override
    public List<Market> rowMarkets(Match match, List<Market> shownMarkets) {
        List<Market> markets = super.rowMarkets(match, shownMarkets);
        return markets.size() > 1 ? markets.subList(0, 1) : markets;
    }
}
