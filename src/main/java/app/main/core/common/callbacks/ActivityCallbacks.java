package app.main.core.common.callbacks;

import java.util.List;

/**
 * What the sportsbook screens tell the main screen about their loading, which hands it on to every
 * BettingListener registered with it (MainActivity.addListener).
 */
public interface ActivityCallbacks {

    void notifyLoadStart();

    void notifyLoadEnd();

    void notifyLoadError();

    void notifyRetry();

    void notifyMarketsLoaded(List<Long> ids);

    void hideListenersProgress();

    void notifyLoadProgress(int tab, int pos);
}
