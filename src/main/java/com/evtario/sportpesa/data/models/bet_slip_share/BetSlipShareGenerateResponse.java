package com.evtario.sportpesa.data.models.bet_slip_share;

import org.parceler.Parcel;

/**
 * A generated share of the bet slip: its shareable id (the share link is the settings' share URL
 * followed by it) and its link, handed to the share dialog under "object".
 */
@Parcel
public class BetSlipShareGenerateResponse {

    public String shareableID;
    public String url;

    public String getShareableID() {
        return shareableID;
    }

    public String getUrl() {
        return url;
    }
}
