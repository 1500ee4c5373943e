package com.evtario.sportpesa.fundsmodule.data.models;

/**
 * A withdrawal that waits to be paid out: amount, where it goes, when it was asked for
 * (yyyy-MM-ddTHH:mm:ss.000Z), its reference and id, and whether it can still be cancelled.
 */
public class PendingWithdraw {

    private String withdrawId;
    private String requestId;
    private String amount;
    private String withdrawTo;
    private String dateRequest;
    private boolean cancellable;

    public String getWithdrawId() {
        return withdrawId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAmount() {
        return amount;
    }

    public String getWithdrawTo() {
        return withdrawTo;
    }

    public String getDateRequest() {
        return dateRequest;
    }

    public boolean showCancelButton() {
        return cancellable;
    }
}
