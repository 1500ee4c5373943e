package app.mobile.sports.ui.favorites.listener;

/**
 * Taps on the favourite teams' rows: a row (its team) or its delete icon (the team is dropped from
 * the list being edited).
 */
public interface FavoriteListener {

    void onFavoriteClick(long id, int sportId, String teamName);

    void onFavoriteRemoved(long teamId);
}
