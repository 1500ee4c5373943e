package listeners;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment;

/**
 * The wait after a code was sent; 1: on the South African code step the links to ask for another
 * code come back.
 */
public final class TimeoutRunnable implements Runnable {

    public final VerifyAccountZAFragment fragment;
    public final int index;

    public TimeoutRunnable(VerifyAccountZAFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void run() {
        if (index == 1 && fragment.binding != null && fragment.isAdded()) fragment.showRegaCodeViews();
    }
}
