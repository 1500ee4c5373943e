package com.evtario.sportpesa.data.models.bet_slip_share;

import org.parceler.Parcel;

/**
 * A generated share of the bet slip: its code and link, handed to the share dialog under
 * "object".
 */
@Parcel
public class BetSlipShareGenerateResponse {

    public String code;
    public String url;

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }
}
