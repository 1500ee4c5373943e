/*
 * Reveals a message view through an animation callback: only onAnimationStart acts, looking the
 * view up in the held activity each time.
 */
package app.main.core.ui;

import android.view.View;
import android.view.animation.Animation;

import android.app.Activity;

import com.evtario.sportpesa.za.R;

/**
 * Shows the live chat label as its fade-in starts.
 */
public class LivePromoAnimationListener implements Animation.AnimationListener {

    public final Activity activity;

    public LivePromoAnimationListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Acting at start rather than end keeps the view visible while the animation plays; the
        // activity's layout must contain tv_lp_msg.
        activity.findViewById(R.id.tv_lp_msg).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
