package app.feature.betting.auth.ui.login;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

/**
 * The login dialog's window callback: every touch also counts as a user interaction of the host
 * activity (its idle timer) and of the dialog (its live chat timer); the rest goes to the
 * dialog's own callback.
 */
public class UserInteractionWindowCallback extends WindowCallbackWrapper {

    public final Activity activity;
    public final TouchInteractionListener listener;

    public UserInteractionWindowCallback(Window.Callback wrapped, Activity activity,
                                         TouchInteractionListener listener) {
        super(wrapped);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (activity != null) activity.onUserInteraction();
            listener.onUserInteraction();
        }
        return super.dispatchTouchEvent(event);
    }
}
