package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;

/**
 * The app's back-press callbacks, one per number. 4: the start-playing screen; back completes the
 * registration as the start button does.
 */
public final class g0_2 extends OnBackPressedCallback {

    public final Object owner;
    public final int kind;

    public g0_2(Object owner, boolean enabled, int kind) {
        super(enabled);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 4) {
            StartPlayingActivity activity = (StartPlayingActivity) owner;
            activity.completeStartPlaying();
            activity.finish();
        }
    }
}
