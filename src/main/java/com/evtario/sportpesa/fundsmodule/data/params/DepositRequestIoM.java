package com.evtario.sportpesa.fundsmodule.data.params;

/**
 * Answer of a deposit request to an e-wallet or card provider (Isle of Man): the request id, the
 * provider page to open (url, or sid for Skrill) and the amount.
 */
public class DepositRequestIoM {

    private String requestId;
    private String url;
    private String sid;
    private Double amount;

    public String getRequestId() {
        return requestId;
    }

    public String getUrl() {
        return url;
    }

    public String getSid() {
        return sid;
    }

    public Double getAmount() {
        return amount;
    }
}
