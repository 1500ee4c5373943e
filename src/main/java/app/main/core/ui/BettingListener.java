package app.main.core.ui;

import java.util.List;

/**
 * A sportsbook screen that hears the main screen's load events (registered with
 * MainActivity.addListener). Each event does nothing unless the screen overrides it.
 */
public interface BettingListener {

    default void onLoadStart() {
    }

    default void onLoadEnd() {
    }

    default void onLoadError() {
    }

    default void onRetry() {
    }

    default void onMarketsLoaded(List<Long> ids) {
    }

    default void hideProgress() {
    }

    default void onLoadProgress(int tab, int pos) {
    }
}
