package app.modules.core.auth.ui.forgot;

import android.app.Activity;
import android.view.View;

/**
 * The toolbar's back arrow of the username-recovery screens: goes back as the back key does.
 */
public final class BackClickListener implements View.OnClickListener {

    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
