package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

/**
 * The player's default bank account for a Pesalink withdrawal (FundsUserAPI.getDefaultAccountData),
 * shown for the player to verify before the code is sent.
 */
public class PesalinkData {

    private String accountName;
    private String accountNumber;
    private String bankName;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankName() {
        return bankName;
    }
}
