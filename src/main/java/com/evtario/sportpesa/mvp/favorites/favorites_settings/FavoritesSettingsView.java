package com.evtario.sportpesa.mvp.favorites.favorites_settings;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;

import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;
import java.util.List;

/**
 * The view of FavoritesSettings; every method here is overridden in FavoritesSettingsView$$State.
 */
public interface FavoritesSettingsView extends BaseRecyclerMvpView {

    void setFavorites(List<Favorite> list);

    void setMatches(List<Match> list);
}
