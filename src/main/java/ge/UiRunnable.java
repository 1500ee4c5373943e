/*
 * Runnable that scrolls a casino screen's web view back to its top-left corner. The mode picks
 * which fragment type the stored object is cast to, and any other mode does nothing.
 */
package ge;

import com.evtario.sportpesa.gamesmodule.ui.casino.AviatorFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;

/**
 * The casino web screens' posted steps: the page scrolls back to its top (4: Aviator, 5: casino).
 */
public final class UiRunnable implements Runnable {

    public final Object fragment;
    public final int mode;

    public UiRunnable(Object fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 4) {
            AviatorFragment aviator = (AviatorFragment) fragment;
            // The binding can be null by the time a posted step runs, so the scroll is skipped
            // then.
            if (aviator.binding != null) aviator.binding.webView.scrollTo(0, 0);
        } else if (mode == 5) {
            CasinoFragment casino = (CasinoFragment) fragment;
            if (casino.binding != null) casino.binding.webView.scrollTo(0, 0);
        }
    }
}
