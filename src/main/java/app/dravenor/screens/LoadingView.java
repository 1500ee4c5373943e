package app.dravenor.screens;

/**
 * Marker interface with no members, implemented by SportsHistoryFragment.
 */
public interface LoadingView {
}
