package com.evtario.sportpesa.fundsmodule.data.models;

/**
 * A mobile network that a mobile-money deposit method can use (FundsUserAPI.getNetworks).
 */
public class Network {

    private String network;

    public String getNetwork() {
        return network;
    }
}
