/*
 * Commands the global search presenter sends to its screen: the bet limit, default markets with
 * the login state, the sport lists, search suggestions and a notice that favourites changed.
 */
package com.evtario.sportpesa.mvp.home.global_search;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;

import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import java.util.List;
import java.util.Map;

/**
 * The view of GlobalSearch; every method here is overridden in GlobalSearchView$$State.
 */
public interface GlobalSearchView extends BaseRecyclerMvpView {

    void setMultiPreMatchMaxGames(int maxBetNum);

    void setDefaultMarketsAndAuthenticated(boolean authenticated, Markets m, Markets cm, long sportId);

    void setDefaultSports(List<Sport> sportsList);

    void clearSportsList();

    /**
     * Sports come grouped in a map keyed by string, together with the name of the selected sport.
     */
    void setSports(Map<String, List<Sport>> sports, String selectedSportName);

    void setSuggestions(List<String> list, String searchWord);

    void showFavoritesUpdatedMsg();
}
