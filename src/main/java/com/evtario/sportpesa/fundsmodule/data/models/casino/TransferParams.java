package com.evtario.sportpesa.fundsmodule.data.models.casino;

/**
 * Body of the casino wallet's transfer calls: the amount, its currency (ISO code) and the
 * player's country.
 */
public class TransferParams {

    public Double amount;
    public String currency;
    public String country;

    public TransferParams(Double amount, String currency, String country) {
        this.amount = amount;
        this.currency = currency;
        this.country = country;
    }
}
