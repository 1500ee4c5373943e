package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

/**
 * Amount limits of one cash-in or cash-out method, by its external provider id ("101" card,
 * "102" EFT, ...).
 */
public class CashInOutLimitations {

    private String id;
    private double minimum;
    private double maximum;

    public String getId() {
        return id != null ? id : "";
    }

    public double getMinimum() {
        return minimum;
    }

    public double getMaximum() {
        return maximum;
    }
}
