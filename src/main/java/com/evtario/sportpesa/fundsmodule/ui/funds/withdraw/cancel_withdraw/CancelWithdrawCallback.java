/*
 * Receives the id of a pending withdrawal that the user chose to cancel.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.cancel_withdraw;

public interface CancelWithdrawCallback {

    void onCancelWithdrawClick(String withdrawId);
}
