/*
 * Reacts to the quick-deposit fade-in by making the dialog's rlAnimation view visible as soon as
 * the animation starts.
 */
package app.client.main.betslip.quickdeposit;

import com.evtario.sportpesa.ui.betslip.QuickDepositFragment;

import android.view.View;
import android.view.animation.Animation;

/** Shows the dialog's animated part when its fade-in starts. */
public final class FadeAnimationListener implements Animation.AnimationListener {

    public final QuickDepositFragment fragment;

    public FadeAnimationListener(QuickDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Setting visibility at the start, not the end, lets the view take part in the fade rather
        // than pop in after it.
        fragment.rlAnimation.setVisibility(View.VISIBLE);
    }

    /**
     * Nothing is undone here, so the view stays visible once the fade finishes.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
