package com.evtario.sportpesa.data.models.jackpot.jp2020;

/**
 * A team of a 2020 jackpot game.
 */
public class Jp2020Competitor {

    private String name;

    public String getName() {
        return name;
    }
}
