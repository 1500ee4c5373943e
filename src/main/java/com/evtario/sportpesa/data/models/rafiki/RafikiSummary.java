package com.evtario.sportpesa.data.models.rafiki;

/**
 * The player's Rafiki totals: friends brought in and bonus earned.
 */
public class RafikiSummary {

    private int count;
    private String totalBonus;

    public int getCount() {
        return count;
    }

    public String getTotalBonus() {
        return totalBonus;
    }
}
