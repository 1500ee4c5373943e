package com.evtario.sportpesa.data.params.bet_history_share;

/**
 * The body of a request to share a settled bet.
 */
public class DraveNorShareParams {

    public final DraveNorShareData data;

    public DraveNorShareParams(DraveNorShareData data) {
        this.data = data;
    }
}
