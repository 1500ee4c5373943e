package com.evtario.sportpesa.data.models.watch_and_bet;

/**
 * A live event that has a stream: the event id and the stream's group.
 */
public class WatchAndBet {

    private long id;
    private long groupId;

    public long getId() {
        return id;
    }

    public long getGroupId() {
        return groupId;
    }

    /** The stream provider of the event; none means the event has no stream. */
    private String provider;

    public String getProvider() {
        return provider;
    }
}
