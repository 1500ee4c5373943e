package com.evtario.sportpesa.data.models.jackpot.jp2020.summary;

/**
 * A prize tier of the 2020 jackpot: its title ("13" for thirteen games right) and the prize.
 */
public class JpPrize {

    private String jpTitle;
    private double prize;

    public String getJpTitle() {
        return jpTitle;
    }

    /** The number the title starts with; 0 when it has none. */
    public int getJpTitleInt() {
        return Jp2020BetAmounts.leadingNumber(jpTitle);
    }

    public double getPrize() {
        return prize;
    }
}
