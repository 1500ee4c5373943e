package com.evtario.sportpesa.ui;

import com.evtario.sportpesa.data.models.Market;

import java.util.List;

/**
 * A markets screen that the main screen (MainActivity.setRequestListener) tells about the bet
 * slip and the offer: picks cleared or dropped on the slip, lists to refresh, favourites changed.
 */
public interface RequestListener {

    void makeRequest(List<Market> liveOddsMap, List<Market> preMatchOddsMap, long sportId);

    void makeRequest(long matchId);

    void refreshFavorites(List<Integer> favoriteIds);

    void clearAllSelectedOdds();

    void removeSpecificOdds(long selectionId);

    void notifyPreMatchAdapter();

    void notifyJackpotAdapter(int position, int size);
}
