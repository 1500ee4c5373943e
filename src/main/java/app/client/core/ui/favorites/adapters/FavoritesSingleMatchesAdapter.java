package app.client.core.ui.favorites.adapters;

import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.favorites.FavoritesAdapter;

import java.util.List;

/**
 * The favourites list (FavoritesAdapter) whose match rows show one market: the first of the ones
 * FavoritesAdapter shows.
 */
public class FavoritesSingleMatchesAdapter extends FavoritesAdapter {

    @Override
    public List<Market> rowMarkets(Match match, List<Market> shownMarkets) {
        List<Market> markets = super.rowMarkets(match, shownMarkets);
        return markets.size() > 1 ? markets.subList(0, 1) : markets;
    }
}
