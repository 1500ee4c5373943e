package handlers;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment;

/**
 * The waits of the second reset-password step after a code was sent (0 the short one, 1 the long
 * one of the markets with expiring codes): then the code can be asked for again.
 */
public final class DelayedAction implements Runnable {

    public final ResetPasswordStep2Fragment fragment;
    public final int kind;

    public DelayedAction(ResetPasswordStep2Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.binding != null && fragment.isAdded()) {
            fragment.binding.tvResendResetCode.setVisibility(View.VISIBLE);
        }
    }
}
