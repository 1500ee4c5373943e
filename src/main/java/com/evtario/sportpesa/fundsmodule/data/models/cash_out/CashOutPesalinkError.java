package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

/**
 * Error body of the Pesalink account check: the string resource to show, 0 for none.
 */
public class CashOutPesalinkError {

    private int errDescription;

    public int getErrDescription() {
        return errDescription;
    }
}
