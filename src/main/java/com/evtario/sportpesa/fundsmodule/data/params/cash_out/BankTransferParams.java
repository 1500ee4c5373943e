/*
 * Carries the fields of a Fintegrate bank-transfer withdrawal, all public and each set once by the
 * constructor.
 */
package com.evtario.sportpesa.fundsmodule.data.params.cash_out;

/**
 * Body of a bank-transfer withdrawal (Fintegrate).
 */
public class BankTransferParams {

    public String accountNumber;
    /**
     * Unlike the other withdrawal bodies, amount is a double here rather than a String.
     */
    public double amount;
    public String bankCode;
    public String bankName;
    public String token;
    public String userId;
    public String username;

    /**
     * Arguments are positional and six of the seven are Strings, so callers must keep this exact
     * order.
     */
    public BankTransferParams(String accountNumber, double amount, String bankCode, String bankName,
                              String token, String userId, String username) {
        this.accountNumber = accountNumber;
        this.amount = amount;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.token = token;
        this.userId = userId;
        this.username = username;
    }
}
