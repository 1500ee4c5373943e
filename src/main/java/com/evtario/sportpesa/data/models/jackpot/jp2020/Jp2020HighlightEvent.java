package com.evtario.sportpesa.data.models.jackpot.jp2020;

import java.util.List;

/**
 * A game to highlight in the 2020 jackpot widget ("sr:match:<id>") with the outcome types picked.
 */
public class Jp2020HighlightEvent {

    public String id;
    public List<String> outcomes;

    public Jp2020HighlightEvent(String id, List<String> outcomes) {
        this.id = id;
        this.outcomes = outcomes;
    }
}
