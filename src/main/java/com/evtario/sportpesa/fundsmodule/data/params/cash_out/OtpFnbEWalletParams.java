package com.evtario.sportpesa.fundsmodule.data.params.cash_out;

/**
 * Body of an FNB eWallet withdrawal request, which sends the player a one-time code.
 */
public class OtpFnbEWalletParams {

    public String amount;
    public String token;
    public String userId;

    public OtpFnbEWalletParams(String amount, String token, String userId) {
        this.amount = amount;
        this.token = token;
        this.userId = userId;
    }
}
