package com.evtario.sportpesa.data.models.bet_history;

/**
 * Answer of CashOutAPI.cashOut (no caller reads it in this tree).
 */
public class CashOutResponse {
}
