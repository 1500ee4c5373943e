/*
 * Carries the conversion between the jackpot's main currency and the player's, read through
 * null-safe getters over the nested ExchangeRate.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020.summary;

import java.math.BigDecimal;

/**
 * The rate from the jackpot's main currency to the player's one, and the main currency's sign.
 */
public class CurrencyExchangeRate {

    public ExchangeRate exchangeRate;
    private String mainCurrencySign;

    public String getMainCurrencySign() {
        return mainCurrencySign;
    }

    public String getFromCurrency() {
        return exchangeRate != null ? exchangeRate.fromCurrency : null;
    }

    public String getToCurrency() {
        return exchangeRate != null ? exchangeRate.toCurrency : null;
    }

    /**
     * Without a nested rate this gives 0; BigDecimal.valueOf takes the double's shortest decimal
     * form, so 129.5 becomes exactly 129.5.
     */
    public BigDecimal getRate() {
        return BigDecimal.valueOf(exchangeRate != null ? exchangeRate.rate : 0d);
    }

    public static class ExchangeRate {
        public String fromCurrency;
        public String toCurrency;
        public double rate;
    }
}
