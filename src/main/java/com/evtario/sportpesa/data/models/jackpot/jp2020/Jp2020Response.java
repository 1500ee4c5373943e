package com.evtario.sportpesa.data.models.jackpot.jp2020;

import java.util.List;

/**
 * A message of the 2020 jackpot widget: the action (selectOddMJ, removeOddMJ, quickPickMJ,
 * loadStoredValuesMJ) and its picks.
 */
public class Jp2020Response {

    public String action;
    public List<JpPayload> payload;

    public Jp2020Response(String action, List<JpPayload> payload) {
        this.action = action;
        this.payload = payload;
    }
}
