/*
 * Wraps the pending-withdrawals list from the server; withdraws has no initializer, so
 * getWithdraws returns null unless the response set it.
 */
package com.evtario.sportpesa.fundsmodule.data.params;

import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;

import java.util.List;

/**
 * The player's pending withdrawals (FundsUserAPI.getPendingWithdraws).
 */
public class WithdrawRequest {

    private List<PendingWithdraw> withdraws;

    public List<PendingWithdraw> getWithdraws() {
        return withdraws;
    }
}
