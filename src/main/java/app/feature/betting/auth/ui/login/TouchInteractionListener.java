package app.feature.betting.auth.ui.login;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;

/**
 * A touch on the login dialog: the live chat timer starts over.
 */
public class TouchInteractionListener {

    public final LoginFragment fragment;

    public TouchInteractionListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public void onUserInteraction() {
        if (fragment.handler != null && fragment.liveChatRunnable != null) {
            fragment.handler.removeCallbacks(fragment.liveChatRunnable);
            fragment.scheduleLiveChatTimer();
        }
    }
}
