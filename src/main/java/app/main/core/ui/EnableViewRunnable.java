package app.main.core.ui;

import android.view.View;

/**
 * Turns a button back on after the pause that keeps it from being pressed twice.
 */
public class EnableViewRunnable implements Runnable {

    public final View view;

    public EnableViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
        view.setEnabled(true);
    }
}
