/*
 * Reports a password or login-limit error. errorTitle holds the server description, and
 * errorMessage holds the ActionIds value that RetrofitErrorHandler picks from the return code.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

public class PasswordException extends Exception {

    private String errorTitle;
    private int errorMessage;

    public PasswordException(String errorTitle, int errorMessage) {
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
    }

    /**
     * Leaves errorTitle null and errorMessage 0.
     */
    public PasswordException() {
    }

    public int getErrorMessage() {
        return errorMessage;
    }

    public String getErrorTitle() {
        return errorTitle;
    }
}
