package com.evtario.sportpesa.mvp.favorites;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;

import com.evtario.sportpesa.data.models.Markets;

/**
 * The view of Favorites; every method here is overridden in FavoritesView$$State.
 */
public interface FavoritesView extends BaseRecyclerMvpView {

    void setDefaultMarketsAndAuthenticated(boolean z, Markets preMatchDefaultMarkets, Markets liveDefaultMarkets, long j);

    void setFavoritesCount(int count);

    void setMultiPreMatchMaxGames(int maxBetNum);
}
