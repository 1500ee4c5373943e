package app.dravenor.screens;

/**
 * Marker type with no members. Callers cast CasinoHistoryFragment.historyView to
 * DraveNorFragment.
 */
public interface HistoryViewHost {
}
