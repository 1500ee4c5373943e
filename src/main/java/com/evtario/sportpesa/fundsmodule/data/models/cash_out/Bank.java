package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

/**
 * A bank that a bank-transfer withdrawal can pay to: its name and code.
 */
public class Bank {

    private String name;
    private String code;

    /**
     * The picker's placeholder row, with a name and no code.
     */
    public Bank(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
