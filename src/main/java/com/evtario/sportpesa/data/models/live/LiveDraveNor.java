package com.evtario.sportpesa.data.models.live;

import java.math.BigDecimal;

/**
 * A live bet of the player's history: ticket, status, stake, possible win and when it was placed.
 */
public class LiveDraveNor {

    private long id;
    private String ticket;
    private String status;
    private BigDecimal amount;
    private BigDecimal possibleWin;
    private String date;

    public long getId() {
        return id;
    }

    public String getTicket() {
        return ticket;
    }

    public String getStatus() {
        return status;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getPossibleWin() {
        return possibleWin;
    }

    public String getDate() {
        return date;
    }
}
