/*
 * A single callback that receives the chips balance together with its enabled, visible and two
 * refresh flags.
 */
package app.main.core.funds.casino.chips.balance;

import java.math.BigDecimal;

/**
 * Receives the casino chips balance.
 */
public interface BalanceCallbacks {

    void updateChipsBalance(BigDecimal bal, boolean chipsEnabled, boolean chipsVisible, boolean refresh,
                            boolean casinoRefresh);
}
