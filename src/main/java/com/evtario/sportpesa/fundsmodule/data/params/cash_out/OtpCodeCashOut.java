package com.evtario.sportpesa.fundsmodule.data.params.cash_out;

/**
 * Body of the FNB eWallet withdrawal confirmation with the one-time code.
 */
public class OtpCodeCashOut {

    public String userId;
    public String amount;
    public String code;
    public String username;
    public String token;

    public OtpCodeCashOut(String userId, String amount, String code, String username, String token) {
        this.userId = userId;
        this.amount = amount;
        this.code = code;
        this.username = username;
        this.token = token;
    }
}
