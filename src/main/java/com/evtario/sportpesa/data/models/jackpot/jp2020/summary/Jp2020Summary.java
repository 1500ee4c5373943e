package com.evtario.sportpesa.data.models.jackpot.jp2020.summary;

import java.util.List;

/**
 * The running 2020 jackpot: its prize tiers, the stakes by number of games and the exchange rate.
 */
public class Jp2020Summary {

    public JackpotPrizes jackpotPrizes;
    public Jp2020BetAmounts jackpotBetAmounts;
    public CurrencyExchangeRate currencyExchangeRate;

    public static class JackpotPrizes {
        private String jackpotId;
        private List<JpPrize> prizes;

        public String getJackpotId() {
            return jackpotId;
        }

        public List<JpPrize> getPrizes() {
            return prizes;
        }
    }
}
