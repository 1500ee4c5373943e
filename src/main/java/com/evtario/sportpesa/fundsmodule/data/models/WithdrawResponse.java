package com.evtario.sportpesa.fundsmodule.data.models;

/**
 * Answer to a withdraw request or cancel: the withdrawal's id and status.
 */
public class WithdrawResponse {

    private String withdrawId;
    private String status;
    private String description;

    public String getWithdrawId() {
        return withdrawId;
    }

    public String getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }
}
