package loginlisteners;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.commonmodule.data.models.LiveChatButton;

import market.MarketUtils;

/**
 * The login screen's live chat timer ran out: the live chat prompt set up for this screen (by its
 * class name) shows; with none set up, nothing changes.
 */
public final class PollRunnable implements Runnable {

    public final LoginActivity activity;
    public final int kind;

    public PollRunnable(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        LiveChatButton[] buttons = MarketUtils.liveChatButtons;
        if (buttons == null) return;
        int message = 0;
        for (LiveChatButton button : buttons) {
            for (String name : button.classNames) {
                if (name.equals(LoginActivity.class.getSimpleName())) {
                    message = button.buttonMessage;
                    break;
                }
            }
        }
        if (message != 0) {
            activity.showLiveChat(message, true);
        }
    }
}
