package com.evtario.sportpesa.authmodule.data.models;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

/**
 * Answer of password-reset step 1: the result fields and resCode, which the non-ZA markets use for
 * success (320) besides returnCode 42.
 */
public class ResetPasswordResponse extends BasicResponse {

    private Integer resCode;

    public int getResCode() {
        return resCode != null ? resCode : 0;
    }
}
