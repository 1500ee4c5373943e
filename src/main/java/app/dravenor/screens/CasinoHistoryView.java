package app.dravenor.screens;

/**
 * Marker type with no members. Callers cast SportsHistoryFragment.historyView to
 * DraveNorFragment.
 */
public interface CasinoHistoryView {
}
