/*
 * Carries an API failure either as a message index or as a server description with a return code,
 * depending on which constructor built it.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

public class APIException extends Exception {

    private String description;
    private Integer return_code;
    private int messageIndex;

    public APIException(int messageIndex) {
        this.messageIndex = messageIndex;
    }

    /**
     * With this constructor messageIndex stays 0. With the index constructor, description and
     * return_code stay null, and the getters pass them through the StringUtils helpers.
     */
    public APIException(String description, int return_code) {
        super();
        this.description = description;
        this.return_code = return_code;
    }

    public String getDescription() {
        return StringUtils.orEmpty(description);
    }

    public int getMessageIndex() {
        return messageIndex;
    }

    public int getReturnCode() {
        return StringUtils.orZero(return_code);
    }
}
