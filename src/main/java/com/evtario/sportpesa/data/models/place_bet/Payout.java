/*
 * Holds a payout type and two BigDecimal amounts, value and extra, each read as zero when absent,
 * with the type read as an empty string.
 */
package com.evtario.sportpesa.data.models.place_bet;

import java.math.BigDecimal;

import utils.Defaults;

public class Payout {

    private BigDecimal extra;

    private String type;

    private BigDecimal value;

    public BigDecimal getExtra() {
        return Defaults.decimalOrZero(extra);
    }

    public String getType() {
        return Defaults.stringOrEmpty(type);
    }

    /**
     * Returns the value for the payout
     *
     * @return Value
     */
    public BigDecimal getValue() {
        return Defaults.decimalOrZero(value);
    }
}
