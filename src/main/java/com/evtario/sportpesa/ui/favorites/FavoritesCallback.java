package com.evtario.sportpesa.ui.favorites;

/**
 * A favourite team's row of FavoritesAdapter was tapped: open that team's matches.
 */
public interface FavoritesCallback {

    void openMatches(int teamId, int sportId, String teamName);
}
