package app.feature.betting.auth.ui.login;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;

/**
 * The login dialog's live chat timer ran out: the prompt set up for this screen, if any, shows.
 */
public class LiveChatRunnable implements Runnable {

    public final LoginFragment fragment;

    public LiveChatRunnable(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.checkLiveChatButtons(LoginFragment.class.getSimpleName());
    }
}
