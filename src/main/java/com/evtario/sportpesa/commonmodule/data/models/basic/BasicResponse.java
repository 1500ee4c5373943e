package com.evtario.sportpesa.commonmodule.data.models.basic;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The plain answer of the user service's account calls: res, returnCode and a description (the
 * same fields as an error body), plus the id names that registration step 2 offers (ZA).
 */
public class BasicResponse {

    private Integer res;
    private Integer returnCode;
    private String description;
    private List<String> names;

    public int getRes() {
        return StringUtils.orZero(res);
    }

    public int getReturnCode() {
        return StringUtils.orZero(returnCode);
    }

    public String getDescription() {
        return StringUtils.orEmpty(description);
    }

    public List<String> getNames() {
        return names != null ? names : new ArrayList<>();
    }
}
