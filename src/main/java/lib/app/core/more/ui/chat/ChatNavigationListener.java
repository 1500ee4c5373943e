package lib.app.core.more.ui.chat;

import android.app.Activity;
import android.view.View;

/**
 * Click on the live chat toolbar's back icon: leaves the chat, as the back key does.
 */
public final class ChatNavigationListener implements View.OnClickListener {

    public final Activity activity;

    public ChatNavigationListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
