package com.evtario.sportpesa.authmodule.data.models;

/**
 * How long a password-reset code stays valid (AuthUserAPI.resetCodeExpiration), in milliseconds.
 */
public class ResetCodeExpiration {

    private Integer expirationTime;

    public int getExpirationTime() {
        return expirationTime != null ? expirationTime : 0;
    }
}
