package loginlisteners;

import android.view.View;
import android.view.animation.Animation;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;

import widgets.IncludeToolbarBinding;

/**
 * The live chat label's fade-in on the login screen: the label is made visible as it starts.
 */
public final class LoginAnimationListener implements Animation.AnimationListener {

    public final LoginActivity activity;
    public final int kind;

    public LoginAnimationListener(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        ((IncludeToolbarBinding) activity.binding.vLpButton).tvLiveChat.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
