package com.evtario.sportpesa.data.models.bet_spinner_share;

/**
 * The link of a shared bet-spinner result.
 */
public class BetSpinnerShareResponse {

    private String url;

    public String getUrl() {
        return url;
    }
}
