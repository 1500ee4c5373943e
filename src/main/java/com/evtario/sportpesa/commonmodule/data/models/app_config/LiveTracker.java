package com.evtario.sportpesa.commonmodule.data.models.app_config;

/**
 * Live match tracker of the app config: whether it is on, and its address per sport.
 */
public class LiveTracker {

    private boolean liveTrackerEnabled;
    private String footballLink;
    private String basketballLink;
    private String tennisLink;

    public boolean isLiveTrackerEnabled() {
        return liveTrackerEnabled;
    }

    public String getFootballLink() {
        return footballLink;
    }

    public String getBasketballLink() {
        return basketballLink;
    }

    public String getTennisLink() {
        return tennisLink;
    }
}
