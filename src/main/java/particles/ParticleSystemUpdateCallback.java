package particles;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.listeners.OnParticleSystemUpdateListener;

/**
 * The confetti listeners, one per number. 4: the start-playing screen; the confetti view is shown
 * while a burst runs and hidden when the last one ends.
 */
public final class ParticleSystemUpdateCallback implements OnParticleSystemUpdateListener {

    public final Object owner;
    public final int kind;

    public ParticleSystemUpdateCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onParticleSystemStarted(KonfettiView view, ParticleSystem system, int activeSystems) {
        if (kind == 4) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onParticleSystemEnded(KonfettiView view, ParticleSystem system, int activeSystems) {
        if (kind == 4 && activeSystems == 0 && !((StartPlayingActivity) owner).isFinishing()) {
            view.setVisibility(View.GONE);
        }
    }
}
