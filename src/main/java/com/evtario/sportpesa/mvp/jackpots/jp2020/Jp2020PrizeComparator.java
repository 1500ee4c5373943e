package com.evtario.sportpesa.mvp.jackpots.jp2020;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;

import java.util.Comparator;

/**
 * Orders the prize tiers by their number of games, fewest first, so that the tier after a chosen
 * one is the next prize up.
 */
public class Jp2020PrizeComparator implements Comparator<JpPrize> {

    @Override
    public int compare(JpPrize first, JpPrize second) {
        return Integer.compare(first.getJpTitleInt(), second.getJpTitleInt());
    }
}
