/*
 * Wraps the operator limit list so that callers never receive null.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Withdraw limits per mobile operator (FundsUserAPI.getWithdrawLimits).
 */
public class WithdrawLimits {

    private List<WithdrawLimit> limits;

    /**
     * When the field is absent, a fresh empty list comes back, so anything added to it is lost.
     */
    public List<WithdrawLimit> getLimits() {
        return limits != null ? limits : new ArrayList<>();
    }
}
