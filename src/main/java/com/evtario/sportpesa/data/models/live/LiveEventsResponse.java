/*
 * Holds a list of live events and a loadMore flag. The flag reads false when absent, while the
 * list may be null.
 */
package com.evtario.sportpesa.data.models.live;

import java.util.List;

import utils.Defaults;

public class LiveEventsResponse {

    private List<LiveEvent> events;

    private Boolean loadMore;

    public List<LiveEvent> getEvents() {
        return events;
    }

    public Boolean getLoadMore() {
        return Defaults.booleanOrFalse(loadMore);
    }
}
