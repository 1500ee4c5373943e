package com.evtario.sportpesa.data.models.place_bet;

/**
 * The answer to a 2020 jackpot ticket: its short id, the stake and the balance after it.
 */
public class PlaceJp2020BetResponse {

    private String shortBetId;
    private String betStake;
    private double balance;

    public String getShortBetId() {
        return shortBetId;
    }

    public String getBetStake() {
        return betStake;
    }

    public double getBalance() {
        return balance;
    }
}
