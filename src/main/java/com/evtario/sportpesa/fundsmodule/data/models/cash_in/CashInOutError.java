package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

/**
 * Error body of the cash-in and cash-out services: a string resource to show (errDescription, 0 for
 * none), the server's text (detail or details) and an error code ("recent_voucher" ...).
 */
public class CashInOutError {

    private int errDescription;
    private String detail;
    private String details;
    private String code;

    public int getErrDescription() {
        return errDescription;
    }

    public String getDetail() {
        return detail;
    }

    public String getDetails() {
        return details;
    }

    public String getCode() {
        return code != null ? code : "";
    }
}
