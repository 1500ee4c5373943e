package com.evtario.sportpesa.data.models.bet_history;

/**
 * Body of CashOutAPI.getCashOutOptions (no caller builds one in this tree).
 */
public class CashOutOptionsRequest {
}
