package com.evtario.sportpesa.data.models.place_bet;

import android.util.Pair;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The answer to a live or bet-builder bet. A refused bet comes with a code, the server's error
 * (its numeric code, whose title and msg are the app's strings) and, for changed prices, the
 * selection errors.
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
    private ErrorMessage error;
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
     * The string ids of the refusal's title and msg, as ErrorMessage gives them for the server's
     * code (msg 0: no detail, as for a refusal without an error).
     */
    public Map<String, Integer> getError() {
        Pair<Integer, Integer> ids = (error != null ? error : new ErrorMessage()).getError();
        Map<String, Integer> titleAndMsg = new HashMap<>();
        titleAndMsg.put("title", ids.first);
        titleAndMsg.put("msg", ids.second);
        return titleAndMsg;
    }

    public List<SelectionErrors> getSelectionErrors() {
        return selectionErrors;
    }
}
