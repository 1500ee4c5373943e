package app.client.core.common.ui;

/**
 * The main screen as the account screens see it: it opens the funds screen on the deposit (0) or
 * the withdraw (1) tab.
 */
public interface HostActivity {
    void openFunds(int payCode);
}
