package com.evtario.sportpesa.data.models.place_bet;

import com.evtario.sportpesa.za.R;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The answer to a live or bet-builder bet. A refused bet comes with a code and, for changed
 * prices, the selection errors; its message (error: title and msg) is the app's strings for it.
 */
public class PlaceLiveBetResponse {

    private String shortBetId;
    private String competitor1;
    private String competitor2;
    private String amountValue;
    private String stakeValue;
    private String exciseTax;
    private String maxWinnings;
    private BigDecimal taxPercentage;
    private double balance;
    private int multiplier;

    private String code;
    private String msgPlace;
    private boolean warning;
    private List<SelectionErrors> selectionErrors;

    public String getShortBetId() {
        return shortBetId;
    }

    public String getCompetitor1() {
        return competitor1;
    }

    public String getCompetitor2() {
        return competitor2;
    }

    public String getAmountValue() {
        return amountValue;
    }

    public String getStakeValue() {
        return stakeValue;
    }

    public String getExciseTax() {
        return exciseTax;
    }

    public String getMaxWinnings() {
        return maxWinnings;
    }

    public BigDecimal getTaxPercentage() {
        return taxPercentage != null ? taxPercentage : BigDecimal.ZERO;
    }

    public double getBalance() {
        return balance;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public String getCode() {
        return code != null ? code : "";
    }

    public String getMsgPlace() {
        return msgPlace;
    }

    public boolean isWarning() {
        return warning;
    }

    /**
     * The string ids of the refusal's title and msg, as ErrorMessage gives them: the bet was not
     * processed, and for changed prices that the odds have changed (0: no detail).
     */
    public Map<String, Integer> getError() {
        Map<String, Integer> error = new HashMap<>();
        error.put("title", R.string.bets_error_not_processed);
        error.put("msg", "BETS_ERR_SELECTIONS_CHANGES".equals(code) ? R.string.the_odds_have_changed : 0);
        return error;
    }

    public List<SelectionErrors> getSelectionErrors() {
        return selectionErrors;
    }
}
