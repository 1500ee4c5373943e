package com.evtario.sportpesa.data.models.bet_history;

/**
 * Answer of CashOutAPI.getCashOutOptions (no caller reads it in this tree).
 */
public class CashOutOptionsResponse {
}
