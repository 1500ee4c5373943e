package com.evtario.sportpesa.data.models.jackpot.jp2020.summary;

import java.util.List;

/**
 * The stakes of the 2020 jackpot by number of games picked.
 */
public class Jp2020BetAmounts {

    public List<Jp2020Amount> amounts;

    public static class Jp2020Amount {
        private String jpTitle;
        private double amount;
        private String jackpotType;

        public String getJpTitle() {
            return jpTitle;
        }

        /** The number of games the title starts with; 0 when it has none. */
        public int getJpTitleInt() {
            return leadingNumber(jpTitle);
        }

        public double getAmount() {
            return amount;
        }

        /** The currency of the stake. */
        public String getJackpotType() {
            return jackpotType;
        }
    }

    static int leadingNumber(String title) {
        int value = 0;
        if (title != null) {
            for (int i = 0; i < title.length() && Character.isDigit(title.charAt(i)); i++) {
                value = value * 10 + (title.charAt(i) - '0');
            }
        }
        return value;
    }
}
