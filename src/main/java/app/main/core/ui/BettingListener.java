package app.main.core.ui;

import java.util.List;

/**
 * A screen that MainActivity tells about the loading of the betting offer (MainActivity.addListener,
 * notifyLoadStart ... notifyLoadProgress). Each call does nothing unless the screen overrides it.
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
