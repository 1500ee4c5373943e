package com.evtario.sportpesa.data.models.jackpot;

/**
 * The answer to a jackpot bet (also the error body of a refused one). returnCode 0 is placed, 423
 * an inactive jackpot, 409/29 a bet already placed.
 */
public class PlaceJackpotBetResponse {

    private int returnCode;
    private String msgPlace;
    private String msgText;
    private boolean warning;

    public int getReturnCode() {
        return returnCode;
    }

    public String getMsgPlace() {
        return msgPlace;
    }

    public String getMsgText() {
        return msgText;
    }

    public boolean isWarning() {
        return warning;
    }
}
