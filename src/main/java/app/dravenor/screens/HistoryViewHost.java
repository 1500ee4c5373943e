package app.dravenor.screens;

/**
 * The bet-history screen (DraveNorFragment) as its casino page sees it: CasinoHistoryFragment and
 * EmptyStateAction show and hide its loading and reset its dates.
 */
public interface HistoryViewHost {

    void showLoading();

    void hideLoading();

    void resetDates();
}
