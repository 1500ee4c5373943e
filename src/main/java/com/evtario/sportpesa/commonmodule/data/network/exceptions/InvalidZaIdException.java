package com.evtario.sportpesa.commonmodule.data.network.exceptions;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

/**
 * Thrown by RetrofitErrorHandler (South Africa) for HTTP 422 with return codes -2 to -5: the ID number was refused. The server description is kept for the view.
 */
public class InvalidZaIdException extends Exception {

    private String description;

    public InvalidZaIdException(String description) {
        this.description = description;
    }

    public String getDescription() {
        return StringUtils.orEmpty(description);
    }
}
