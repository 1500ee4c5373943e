/*
 * Runs one deferred action chosen by kind; only kind 8 does anything, and any other value makes
 * run a no-op. For kind 8 the owner is cast to StartPlayingActivity, so it must be one, and its
 * binding field g must hold a KonfettiView.
 */
package tasks;

import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

/**
 * The app's delayed tasks, one per number. 8: the start-playing screen's confetti, streamed from
 * the top edge in the given colours.
 */
public final class DelayedRunnable implements Runnable {

    public final Object owner;
    public final int[] colors;
    public final int kind;

    public DelayedRunnable(Object owner, int[] colors, int kind) {
        this.owner = owner;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            KonfettiView confetti = (KonfettiView) ((StartPlayingActivity) owner).binding.g;
            // The emitter spans x from -50 to the view's width plus 50 at y -50, so pieces enter
            // across the full top edge; the width is read when run, so an unlaid-out view gives 0
            // and only -50..50. streamFor sends 300 pieces per second for 5000 ms, each living
            // 2000 ms.
            confetti.build()
                    .addColors(colors)
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 5f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(2000L)
                    .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
                    .addSizes(new Size(12, 5f))
                    .setPosition(-50f, confetti.getWidth() + 50f, -50f, -50f)
                    .streamFor(300, 5000L);
        }
    }
}
