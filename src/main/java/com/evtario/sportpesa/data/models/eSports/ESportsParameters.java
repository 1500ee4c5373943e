package com.evtario.sportpesa.data.models.eSports;

import org.parceler.Parcel;

/**
 * The e-sports widget settings and the player's widget token (ESportsAPI), handed to the widget
 * page through Parcels.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ESportsParameters {

    private String token;
    private String environment;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }
}
