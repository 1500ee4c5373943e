/*
 * Holds the body of a bet-placement request, with stake, odds-change flag and selections taken
 * from the caller and the channel filled in automatically.
 */
package com.evtario.sportpesa.data.params.place_bet;

import common.ChannelUtils;

import com.evtario.sportpesa.data.models.place_bet.LiveSimpleBet;

import java.math.BigDecimal;
import java.util.List;

public class NewPlaceBetRequest {

    private BigDecimal amount;
    private Boolean acceptOddChange;
    private List<LiveSimpleBet> selections;
    private Integer channel;

    public NewPlaceBetRequest(BigDecimal amount, Boolean acceptOddChange,
                              List<LiveSimpleBet> selections) {
        this.amount = amount;
        this.acceptOddChange = acceptOddChange;
        this.selections = selections;
        // Channel is not a constructor argument; it is read from ChannelUtils at construction
        // time.
        channel = ChannelUtils.getChannel();
    }
}
