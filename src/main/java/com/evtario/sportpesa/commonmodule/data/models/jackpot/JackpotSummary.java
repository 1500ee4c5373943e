package com.evtario.sportpesa.commonmodule.data.models.jackpot;

/**
 * Current regular jackpot and mega jackpot: their ids, stakes, number of matches and whether they
 * take bets. Read by JackpotDeserializer.
 */
public class JackpotSummary {

    int id;
    int megaId;
    double betAmount;
    double megaBetAmount;
    int jpJackpotSize;
    int jpMegaSize;
    boolean active;
    boolean megaActive;
    boolean promoEnabled;
    /** When the jackpot's first game starts (an ISO-8601 instant). */
    String firstGameStartUtc;
    /** When each game of the mega jackpot starts (ISO-8601 instants), in order. */
    public java.util.List<String> eventsStartTimes;

    public int getId() {
        return id;
    }

    public int getMegaId() {
        return megaId;
    }

    public double getBetAmount() {
        return betAmount;
    }

    public double getMegaBetAmount() {
        return megaBetAmount;
    }

    /**
     * Number of matches in the regular jackpot.
     */
    public int getJpJackpotSize() {
        return jpJackpotSize;
    }

    public void setJpJackpotSize(int jpJackpotSize) {
        this.jpJackpotSize = jpJackpotSize;
    }

    /**
     * Number of matches in the mega jackpot.
     */
    public int getJpMegaSize() {
        return jpMegaSize;
    }

    public void setJpMegaSize(int jpMegaSize) {
        this.jpMegaSize = jpMegaSize;
    }

    /**
     * Whether the mega (true) or the regular (false) jackpot takes bets.
     */
    public boolean isActive(boolean mega) {
        return mega ? megaActive : active;
    }

    public boolean isPromoEnabled() {
        return promoEnabled;
    }

    public String getFirstGameStartUtc() {
        return firstGameStartUtc;
    }
}
