package com.evtario.sportpesa.fundsmodule.data.params.cash_in;

/**
 * Body of a voucher cash-in: the player and the voucher PIN.
 */
public class VoucherParams {

    public String userId;
    public String pin;

    public VoucherParams(String userId, String pin) {
        this.userId = userId;
        this.pin = pin;
    }
}
