package com.evtario.sportpesa.data.models.jackpot.jp2020;

import java.util.List;

/**
 * A game of the 2020 jackpot as its widget sends it: id, place in the jackpot, teams, and the
 * selection and price of each outcome type ("1", "X", "2").
 */
public class Jp2020Event {

    private long id;
    private int order;
    public List<Jp2020Competitor> competitors;
    private List<Outcome> outcomes;

    public long getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    /** The selection id of the outcome type; 0 when the game has no such outcome. */
    public long getSelectionId(String type) {
        Outcome outcome = outcome(type);
        return outcome != null ? outcome.id : 0;
    }

    /** The price of the outcome type; null when the game has no such outcome. */
    public String getOdds(String type) {
        Outcome outcome = outcome(type);
        return outcome != null ? outcome.odds : null;
    }

    private Outcome outcome(String type) {
        if (outcomes != null) {
            for (Outcome o : outcomes) {
                if (o.type != null && o.type.equals(type)) {
                    return o;
                }
            }
        }
        return null;
    }

    public static class Outcome {
        public String type;
        public long id;
        public String odds;
    }
}
