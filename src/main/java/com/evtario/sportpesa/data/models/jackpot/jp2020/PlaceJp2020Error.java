package com.evtario.sportpesa.data.models.jackpot.jp2020;

/**
 * The error body of a refused 2020 jackpot ticket.
 */
public class PlaceJp2020Error {

    private String message;

    public String getMessage() {
        return message;
    }
}
