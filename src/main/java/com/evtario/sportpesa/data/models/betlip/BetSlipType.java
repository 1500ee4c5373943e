/*
 * Holds one section of the bet slip and fixes its total odds when it is built. The full
 * constructor stores the picks, stake, currency and prizes, then derives totalOdds once: types 2,
 * 3 and 6 go to OddsUtils.calculateCombinations, and the rest go to
 * OddsUtils.calculateTotalOddsFormatted over the first price of each pick, gathered by
 * firstPickOdds. The three-argument constructor makes a bet-spinner row with one queue and an
 * empty pick list. Stake, item type, possible win and success message can be set afterwards, but
 * totalOdds cannot.
 */
package com.evtario.sportpesa.data.models.betlip;

import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderSelection;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One slip of the bet slip: its type (1 pre-match, 2 mega jackpot, 3 jackpot, 4 live, 5 Jengabet,
 * 6 jp2020, 7 the bet-spinner row), the picks (matches, live events or bet-builder markets), the
 * stake, and the total odds computed from the picks: the product of their prices, or for the
 * jackpots the number of combinations. itemType 1 is an open slip, 2 a placed one.
 */
public class BetSlipType {

    /**
     * The same list the caller passed in; getMatches hands it back without copying, and totalOdds
     * is not recomputed if the list changes afterwards.
     */
    private List<Object> matches;
    private int betSlipType;
    private int titleRes;
    private int itemType;
    private BigDecimal betMoneySum;
    private String currency;
    private double exchangeRate;
    private List<JpPrize> prizes;
    private BigDecimal totalOdds;
    private String possibleWin;
    private String successMsg;

    /** The placed bets of a bet-spinner row. */
    public List<BSpinPreMatchLiveQueue> betSpinnerQueueList;

    public BetSlipType(List<Object> matches, int betSlipType, int titleRes, int itemType,
                       BigDecimal betMoneySum, String currency, double exchangeRate, List<JpPrize> prizes) {
        this.matches = matches;
        this.betSlipType = betSlipType;
        this.titleRes = titleRes;
        this.itemType = itemType;
        this.betMoneySum = betMoneySum;
        this.currency = currency;
        this.exchangeRate = exchangeRate;
        this.prizes = prizes;
        // The branch depends on betSlipType alone; for every type other than 2, 3 and 6, matches
        // must be non-null, since firstPickOdds loops over it.
        this.totalOdds = betSlipType == 2 || betSlipType == 3 || betSlipType == 6
                ? OddsUtils.calculateCombinations(matches)
                : OddsUtils.calculateTotalOddsFormatted(firstPickOdds(matches));
    }

    /**
     * Leaves totalOdds, betMoneySum, currency, prizes and possibleWin null and exchangeRate and
     * titleRes at 0, so this row gives null from getTotalOdds and 0 from matchSize.
     */
    public BetSlipType(int betSlipType, int itemType, BSpinPreMatchLiveQueue queue) {
        this.betSlipType = betSlipType;
        this.itemType = itemType;
        this.matches = new ArrayList<>();
        this.betSpinnerQueueList = new ArrayList<>();
        this.betSpinnerQueueList.add(queue);
    }

    /** The price of the first pick of every entry. */
    private static List<BigDecimal> firstPickOdds(List<Object> picks) {
        // Entries that are not a Match, LiveEvent or BetBuilderMarket, or whose chosen collection
        // is null or empty, add nothing, so the result can be shorter than picks; e.g. a Match at
        // 1.50, a LiveEvent with no pick and a market at 2.00 give [1.50, 2.00].
        List<BigDecimal> odds = new ArrayList<>();
        for (Object o : picks) {
            Iterator<?> chosen = null;
            if (o instanceof Match && ((Match) o).getChosenOddsSelections() != null) {
                chosen = ((Match) o).getChosenOddsSelections().iterator();
            } else if (o instanceof LiveEvent && ((LiveEvent) o).getChosenOddsSelections() != null) {
                chosen = ((LiveEvent) o).getChosenOddsSelections().iterator();
            } else if (o instanceof BetBuilderMarket && ((BetBuilderMarket) o).getSelections() != null) {
                chosen = ((BetBuilderMarket) o).getSelections().iterator();
            }
            if (chosen == null || !chosen.hasNext()) {
                continue;
            }
            // Only the iterator's first element counts; for a LiveEvent filled through
            // setChosenOddsSelections that is the earliest one added, as the set is a
            // LinkedHashSet.
            Object pick = chosen.next();
            String price = pick instanceof Selection ? ((Selection) pick).getOdds()
                    : pick instanceof LiveSelection ? ((LiveSelection) pick).getCurrOdds()
                    : ((BetBuilderSelection) pick).getOdds();
            // The price must be a numeric string such as "1.50", because the BigDecimal string
            // constructor throws on anything else.
            odds.add(new BigDecimal(price));
        }
        return odds;
    }

    public List<Object> getMatches() {
        return matches;
    }

    public int matchSize() {
        return matches != null ? matches.size() : 0;
    }

    public int getBetSlipType() {
        return betSlipType;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public BigDecimal getBetMoneySum() {
        return betMoneySum;
    }

    public void setBetMoneySum(BigDecimal betMoneySum) {
        this.betMoneySum = betMoneySum;
    }

    public String getCurrency() {
        return currency;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public List<JpPrize> getPrizes() {
        return prizes;
    }

    public BigDecimal getTotalOdds() {
        return totalOdds;
    }

    public String getPossibleWin() {
        return possibleWin;
    }

    public void setPossibleWin(String possibleWin) {
        this.possibleWin = possibleWin;
    }

    public String getSuccessMsg() {
        return successMsg;
    }

    public void setSuccessMsg(String successMsg) {
        this.successMsg = successMsg;
    }

    // The bonus row the bet slip dialog reads from a type 5 item
    public BetSlipMultiBonus betSlipMultiBonus;
}
