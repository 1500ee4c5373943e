package com.evtario.sportpesa.data.models.bet_history;

/**
 * A bet of the player's history. typeBet: SB/MB single or multi pre-match, LSB/LMB live, JP/MJP
 * jackpot and mega jackpot; betStatus "active" until settled (or "canceled"); result "win", "lose"
 * or "pending". Amounts are formatted strings as the server writes them.
 */
public class DraveNor {

    private long id;
    private long smsId;
    private long jpId;
    private String shortId;
    private String typeBet;
    private String betStatus;
    private String status;
    private String result;
    private String description;
    private String betAmount;
    private String stake;
    private String totalCoef;
    private String possibleWin;
    private String possibleWinAfterTax;
    private String winAmount;
    private String taxAmount;
    private int multiplier;
    private String combinations;
    /** When the bet was placed, epoch seconds. */
    private long timestamp;
    private boolean cashOutAvailable;

    public long getID() {
        return id;
    }

    public long getSmsId() {
        return smsId;
    }

    public long getJpId() {
        return jpId;
    }

    public String getShortId() {
        return shortId;
    }

    public void setShortId(String shortId) {
        this.shortId = shortId;
    }

    public String getTypeBet() {
        return typeBet != null ? typeBet : "";
    }

    public String getBetStatus() {
        return betStatus != null ? betStatus : "";
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResult() {
        return result != null ? result : "";
    }

    public String getDescription() {
        return description != null ? description : "";
    }

    public String getBetAmount() {
        return betAmount;
    }

    public String getStake() {
        return stake;
    }

    public String getTotalCoef() {
        return totalCoef;
    }

    public String getPossibleWin() {
        return possibleWin;
    }

    public String getPossibleWinAfterTax() {
        return possibleWinAfterTax;
    }

    public String getWinAmount() {
        return winAmount;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public String getCombinations() {
        return combinations;
    }

    public void setCombinations(String combinations) {
        this.combinations = combinations;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isCashOutAvailable() {
        return cashOutAvailable;
    }

    public void setCashOutAvailable(boolean cashOutAvailable) {
        this.cashOutAvailable = cashOutAvailable;
    }

    // The amounts and jackpot figures the bet-history screens show

    private String exciseTax;
    private double exciseTaxPercentage;
    private double withholdingTaxPercentage;
    /** The possible win as the share text shows it. */
    private String possibleWinShareable;
    private String jackpotPrize;
    private String numWinnerGames;
    /** Numbers hit, on a BetGames bet. */
    private int numHits;

    public String getExciseTax() {
        return exciseTax;
    }

    public double getExciseTaxPercentage() {
        return exciseTaxPercentage;
    }

    public double getWithholdingTaxPercentage() {
        return withholdingTaxPercentage;
    }

    public String getPossibleWinShareable() {
        return possibleWinShareable;
    }

    public String getJackpotPrize() {
        return jackpotPrize;
    }

    public String getNumWinnerGames() {
        return numWinnerGames;
    }

    public int getNumHits() {
        return numHits;
    }
}
