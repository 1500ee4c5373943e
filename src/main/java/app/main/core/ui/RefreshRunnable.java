package app.main.core.ui;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.main.core.common.callbacks.ScreenCallbacks;
import app.main.core.presenter.main.MainView;

/**
 * Runs when the player has left the main screen idle for its idle timeout: the config is reloaded
 * when it is due, and the live chat promo shows, when the config has live chat.
 */
public class RefreshRunnable implements Runnable {

    public final BaseNavActivity<?> activity;

    public RefreshRunnable(BaseNavActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity instanceof ScreenCallbacks) {
            ((ScreenCallbacks) activity).refreshConfig(activity.currentTab);
        }
        if (activity instanceof MainView && activity.appConfig != null
                && activity.appConfig.isLivePersonChatEnabled()) {
            ((MainView) activity).setLivePromoVisible(0, true);
        }
    }
}
