package com.evtario.sportpesa.commonmodule.data.network.exceptions;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

/**
 * Thrown by RetrofitErrorHandler for res -3, -4 or -5: the session token is no longer valid. The server description is kept for the view.
 */
public class UserTokenExpiredException extends Exception {

    private String description;

    public UserTokenExpiredException(String description) {
        this.description = description;
    }

    public String getDescription() {
        return StringUtils.orEmpty(description);
    }
}
