package app.dravenor.screens;

/**
 * The bet-history screen (DraveNorFragment) as its casino page sees it: CasinoHistoryFragment and
 * EmptyStateAction show and hide its loading, show and reset its dates.
 */
public interface HistoryViewHost {

    void showLoading();

    void hideLoading();

    void resetDates();

    void showFromDate(String date);

    void showToDate(String date);
}
