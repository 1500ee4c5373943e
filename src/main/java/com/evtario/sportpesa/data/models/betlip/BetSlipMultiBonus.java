package com.evtario.sportpesa.data.models.betlip;

import java.math.BigDecimal;

/**
 * The multi-bet bonus row of a slip (item type 5): the bonus amount the slip earns and whether
 * the row is shown.
 */
public class BetSlipMultiBonus {

    public BigDecimal multiBetBonusValue;
    public boolean showMultiBetBonusItem;

    public BetSlipMultiBonus(BigDecimal multiBetBonusValue, boolean showMultiBetBonusItem) {
        this.multiBetBonusValue = multiBetBonusValue;
        this.showMultiBetBonusItem = showMultiBetBonusItem;
    }

    public boolean hasMultiBetBonusValue() {
        return multiBetBonusValue != null && multiBetBonusValue.compareTo(BigDecimal.ZERO) != 0;
    }
}
