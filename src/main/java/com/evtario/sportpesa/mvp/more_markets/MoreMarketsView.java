/*
 * Commands the more-markets presenter sends to its screen: the match shown, its favourites,
 * section titles, the login state and a notice that the favourites limit was reached.
 */
package com.evtario.sportpesa.mvp.more_markets;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;
import java.util.List;

/**
 * The view of MoreMarkets; every method here is overridden in MoreMarketsView$$State.
 */
public interface MoreMarketsView extends BaseMvpView {

    void setFavorites(List<Favorite> favoriteList);

    void setMatchEvent(Match event);

    void setSectionTitles(List<String> titles);

    void setUserAuthenticated(boolean authenticated);

    void showMaxFavoritesMsg();
}
