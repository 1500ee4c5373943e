/*
 * Base for the app's fragments. On attach it keeps the host as a MainPageCallback if the host
 * implements that interface. When the token expires it clears the session through
 * ExpiredToken.wipeOut, and once that finishes it opens either the blocked-account screen or the
 * main activity carrying the given action.
 */
package com.evtario.sportpesa.ui.base;

import android.content.Context;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.ui.base.ExpiredToken;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.home.MainPageCallback;

public abstract class BaseFragment extends CommonBaseFragment {

    /**
     * Stays null when the host activity does not implement MainPageCallback.
     */
    public MainPageCallback mainPageCallback;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainPageCallback) {
            mainPageCallback = (MainPageCallback) context;
        }
    }

    @Override public void onTokenExpired(boolean blocked, String blockingReason, String action) {
        ExpiredToken.wipeOut(getContext(), blocked, blockingReason, () -> {
            Context ctx = getContext();
            // The context is read again inside the completion callback rather than captured before
            // wipeOut starts.
            ctx.startActivity(blocked
                    ? BlockedAccountActivity.getIntent(ctx,
                    getString(R.string.id_verification_failed),
                    blockingReason) : MainActivity.createTokenExpiredIntent(ctx).setAction(action));
        });
    }
}
