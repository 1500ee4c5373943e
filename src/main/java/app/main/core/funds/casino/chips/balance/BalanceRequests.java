package app.main.core.funds.casino.chips.balance;

/**
 * Fetches the casino chips balance for the logged-in menu.
 */
public interface BalanceRequests {

    void fetchChips(boolean refresh, boolean casinoRefresh);
}
