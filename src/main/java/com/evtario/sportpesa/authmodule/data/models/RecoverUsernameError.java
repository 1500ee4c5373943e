package com.evtario.sportpesa.authmodule.data.models;

/**
 * Error body of the username recovery when it is asked too often (HTTP 429): how many minutes to
 * wait before the next try.
 */
public class RecoverUsernameError {

    private Integer minutes;

    public int getMinutes() {
        return minutes != null ? minutes : 0;
    }
}
