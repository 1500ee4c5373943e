/*
 * Runnable that calls showErrorBanner with false, false and null, hiding the banner without any
 * error text.
 */
package shared.app.base.ui.betslip;

/**
 * Hides the error banner.
 */
public class ErrorDismissRunnable implements Runnable {

    public final BetSlipListener listener;

    public ErrorDismissRunnable(BetSlipListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.showErrorBanner(false, false, null);
    }
}
