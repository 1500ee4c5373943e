package com.evtario.sportpesa.fundsmodule.data.models;

/**
 * Answer to a withdraw confirmation code: return code (0 accepted), the text to show, and how many
 * wrong codes were entered so far.
 */
public class WithdrawConfirm {

    private int returnCode;
    private String description;
    private int attempts;

    public int getReturnCode() {
        return returnCode;
    }

    public String getDescription() {
        return description;
    }

    public int getAttempts() {
        return attempts;
    }
}
