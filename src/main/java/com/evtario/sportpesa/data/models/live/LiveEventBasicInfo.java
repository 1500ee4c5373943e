package com.evtario.sportpesa.data.models.live;

/**
 * A status update of a live event (socket STATUS_UPDATE): its id and new state.
 */
public class LiveEventBasicInfo {

    private long id;
    private State state;

    public long getId() {
        return id;
    }

    public State getState() {
        return state;
    }
}
