package app.dravenor.screens;

/**
 * A bet-history page whose loading is shown by its host screen (SportsHistoryFragment).
 */
public interface LoadingView {

    void showLoading();

    void hideLoading();
}
