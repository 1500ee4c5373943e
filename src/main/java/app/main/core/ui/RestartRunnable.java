/*
 * Runnable that relaunches the held activity's own class in a fresh task.
 */
package app.main.core.ui;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the screen afresh (clear task), as after a config change.
 */
public class RestartRunnable implements Runnable {

    public final Activity activity;

    public RestartRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // CLEAR_TASK takes effect only with NEW_TASK and removes the task's existing activities,
        // leaving the new instance alone; NO_ANIMATION skips the transition.
        activity.startActivity(new Intent(activity, activity.getClass())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION));
    }
}
