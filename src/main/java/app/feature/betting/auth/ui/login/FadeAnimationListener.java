/*
 * Acts only at the start callback, showing the fragment's tvLpMsg as the animation begins. The end
 * and repeat callbacks leave the view as it is.
 */
package app.feature.betting.auth.ui.login;

import android.view.View;
import android.view.animation.Animation;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;

/**
 * The live chat message's fade-in: the message is made visible as the fade starts.
 */
public class FadeAnimationListener implements Animation.AnimationListener {

    public final LoginFragment fragment;

    public FadeAnimationListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // tvLpMsg is read when the animation starts and may be null; in that case nothing changes.
        if (fragment.tvLpMsg != null) {
            fragment.tvLpMsg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
