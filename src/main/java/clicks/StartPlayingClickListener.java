package clicks;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;

/**
 * The start-playing screen's clicks: 0 the start button, 1 a tap anywhere on the screen. Both
 * complete the registration and close the screen.
 */
public final class StartPlayingClickListener implements View.OnClickListener {

    public final StartPlayingActivity activity;
    public final int kind;

    public StartPlayingClickListener(StartPlayingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0 || kind == 1) {
            activity.completeStartPlaying();
            activity.finish();
        }
    }
}
