package com.evtario.sportpesa.data.models.bet_history;

/**
 * Answer of ESportsAPI.getBetESportsDetails (no caller reads it in this tree).
 */
public class ESportsHistoryResponse {
}
