package com.evtario.sportpesa.data.params.place_bet.jp2020;

import java.util.List;

/**
 * The outcome types picked on one game of a 2020 jackpot ticket ("sr:match:<id>").
 */
public class EventPick {

    private final String eventId;
    private final List<String> outcomes;

    public EventPick(String eventId, List<String> outcomes) {
        this.eventId = eventId;
        this.outcomes = outcomes;
    }
}
