package com.evtario.sportpesa.commonmodule.data.models.basic;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

/**
 * The plain answer of the player-service calls that return no data: res, returnCode and a
 * description (the same fields as an error body).
 */
public class BasicResponse {

    private Integer res;
    private Integer returnCode;
    private String description;

    public int getRes() {
        return StringUtils.orZero(res);
    }

    public int getReturnCode() {
        return StringUtils.orZero(returnCode);
    }

    public String getDescription() {
        return StringUtils.orEmpty(description);
    }
}
