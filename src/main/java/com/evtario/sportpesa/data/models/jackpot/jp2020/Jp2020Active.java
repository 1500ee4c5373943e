package com.evtario.sportpesa.data.models.jackpot.jp2020;

/**
 * The running 2020 jackpot (Jp2020API.getActiveJp2020): its id and whether it takes tickets.
 */
public class Jp2020Active {

    private String jackpotId;
    private boolean active;

    public String getJackpotId() {
        return jackpotId;
    }

    public boolean isActive() {
        return active;
    }
}
