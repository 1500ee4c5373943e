package com.evtario.sportpesa.data.models.jackpot.jp2020;

/**
 * What the 2020 jackpot widget sends for one pick: the jackpot, the game and the outcome type.
 */
public class JpPayload {

    private String jpId;
    private String type;
    public Jp2020Event event;

    public String getJpId() {
        return jpId;
    }

    public String getType() {
        return type;
    }
}
