package com.evtario.sportpesa.data.models.bet_builder;

import java.util.List;

/**
 * A bet-builder (Jengabet) market of an event: a combined bet such as "Home - 1 And Over 2.5 - Yes"
 * with its selection. The slip adds the sport, the teams and the legs (labels) split from the name.
 */
public class BetBuilderMarket {

    private long id;
    private long eventId;
    private String name;
    private int sequence;
    private long sportId;
    private String team1;
    private String team2;
    private List<BetLabels> labels;
    private List<BetBuilderSelection> selections;

    public long getId() {
        return id;
    }

    public long getEventId() {
        return eventId;
    }

    public String getName() {
        return name != null ? name : "";
    }

    public int getSequence() {
        return sequence;
    }

    public long getSportId() {
        return sportId;
    }

    public void setSportId(long sportId) {
        this.sportId = sportId;
    }

    public String getTeam1() {
        return team1;
    }

    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public String getTeam2() {
        return team2;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    public List<BetLabels> getLabels() {
        return labels;
    }

    public void setLabels(List<BetLabels> labels) {
        this.labels = labels;
    }

    public List<BetBuilderSelection> getSelections() {
        return selections;
    }

    // A market rebuilt from a JengaBet bet of the history (rebet)

    public BetBuilderMarket() {
    }

    public BetBuilderMarket(long eventId, long sportId, long id, int sequence, String name,
                            List<com.evtario.sportpesa.data.models.match.Competitor> competitors,
                            List<BetBuilderSelection> selections, List<BetLabels> labels) {
        this.eventId = eventId;
        this.sportId = sportId;
        this.id = id;
        this.sequence = sequence;
        this.name = name;
        this.team1 = competitors.size() > 0 ? competitors.get(0).getName() : "";
        this.team2 = competitors.size() > 1 ? competitors.get(1).getName() : "";
        this.selections = selections;
        this.labels = labels;
    }

    // The event date the bet slip hands to the JengaBet details screen
    private String dateStr;

    public String getDateStr() {
        return dateStr;
    }
}
