package com.evtario.sportpesa.data.models.settings.deposit_limit;

/**
 * A deposit limit of the player: status 1 active, 0 not; the amount, and from when it applies
 * ("yyyy-MM-dd HH:mm:ss.0", UTC).
 */
public class DepositLimitIOM {

    private long id;
    private int status;
    private double limitAmount;
    private String fromTimeStamp;

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public double getLimitAmount() {
        return limitAmount;
    }

    public String getFromTimeStamp() {
        return fromTimeStamp;
    }
}
