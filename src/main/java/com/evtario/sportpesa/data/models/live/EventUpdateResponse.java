/*
 * Carries an update for one live event. The getters return raw fields with no defaults, so id,
 * paused flag, status, update time and state may be null, while sportId is 0 when unset.
 */
package com.evtario.sportpesa.data.models.live;

public class EventUpdateResponse {

    private Long id;
    private int sportId;
    private String status;
    private Boolean isPaused;
    private String updateTime;
    private State state;

    public Long getId() {
        return id;
    }

    public Boolean getPaused() {
        return isPaused;
    }

    public int getSportId() {
        return sportId;
    }

    public State getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
