package com.evtario.sportpesa.gamesmodule.data.params;

/**
 * The payload of a page message (the game id of "noLogged", "sessionExpired" ...); null when the
 * message has none.
 */
public class PayloadParam {
    private String payload;

    public String getPayload() {
        return payload;
    }
}
