package chipsbalance;

import java.math.BigDecimal;

/**
 * The chips balance that the casino screens and the header show.
 */
public class ChipsBalanceState {

    public final BigDecimal chips;

    public ChipsBalanceState(BigDecimal chips) {
        this.chips = chips;
    }
}
