package com.evtario.sportpesa.data.models.live;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.watch_and_bet.WatchAndBet;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A live event. On the bet slip it carries the market (LM) and the selection the player picked.
 * Events sort by start date, then id.
 */
public class LiveEvent implements Comparable<LiveEvent> {

    private Long id;
    private long sportId;
    private String sportName;
    private String team1;
    private String team2;
    private String status;
    private boolean available;
    /** Start time, "yyyy-MM-dd'T'HH:mm:ss'Z'". */
    private String date;
    private String marketType;
    private State state;
    private LiveMarket liveMarketWithAllSelections;
    private Set<LiveSelection> chosenOddsSelections;
    private WatchAndBet watchAndBet;

    public LiveEvent() {
    }

    public LiveEvent(Long id, Sport sport, List<Competitor> competitors, String marketType, String date) {
        this.id = id;
        if (sport != null) {
            this.sportId = sport.getId();
            this.sportName = sport.getName();
        }
        if (competitors != null && competitors.size() > 1) {
            this.team1 = competitors.get(0).getName();
            this.team2 = competitors.get(1).getName();
        }
        this.marketType = marketType;
        this.date = date;
    }

    @Override
    public int compareTo(LiveEvent other) {
        int byDate = String.valueOf(date).compareTo(String.valueOf(other.date));
        return byDate != 0 ? byDate : Long.compare(getId(), other.getId());
    }

    public Long getId() {
        return id != null ? id : 0L;
    }

    public long getSportId() {
        return sportId;
    }

    public String getSportName() {
        return sportName != null ? sportName : "";
    }

    public String getTeam1() {
        return team1 != null ? team1 : "";
    }

    public String getTeam2() {
        return team2 != null ? team2 : "";
    }

    public String getStatus() {
        return status != null ? status : "";
    }

    public boolean isAvailable() {
        return available;
    }

    public String getDate() {
        return date;
    }

    /** The start as the live list shows it ("dd/MM/yy – HH:mm", the device's zone); null without one. */
    public String getStartDate() {
        return date != null ? com.evtario.sportpesa.commonmodule.utils.DateUtils.parseTimeStampToDate(
                date, com.evtario.sportpesa.commonmodule.utils.DateUtils.INPUT_FORMAT) : null;
    }

    public String getMarketType() {
        return marketType;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    /** The market of the selection picked for the bet slip. */
    public LiveMarket getLM() {
        return liveMarketWithAllSelections;
    }

    public void setLiveMarketWithAllSelections(LiveMarket liveMarket) {
        this.liveMarketWithAllSelections = liveMarket;
    }

    public Set<LiveSelection> getChosenOddsSelections() {
        return chosenOddsSelections;
    }

    public void setChosenOddsSelections(LiveSelection selection, boolean clear) {
        if (chosenOddsSelections == null || clear) {
            chosenOddsSelections = new LinkedHashSet<>();
        }
        chosenOddsSelections.add(selection);
    }

    public void clearChosenOddsSelections() {
        chosenOddsSelections = null;
    }

    public WatchAndBet getWatchAndBet() {
        return watchAndBet;
    }

    public void setWatchAndBet(WatchAndBet watchAndBet) {
        this.watchAndBet = watchAndBet;
    }

    // The live event screen's header

    private com.evtario.sportpesa.data.models.Country country;
    private com.evtario.sportpesa.data.models.League competition;
    /** The running clock of the event (basketball), milliseconds. */
    private Long time;

    public com.evtario.sportpesa.data.models.Country getCountry() {
        return country;
    }

    public com.evtario.sportpesa.data.models.League getCompetition() {
        return competition;
    }

    /** The running clock; 0 when the event carries none. */
    public Long getTime() {
        return time != null ? time : 0L;
    }

    /** The event's status, or its state's status or period, is the given one (case ignored). */
    public boolean hasStatus(String value) {
        return value.equalsIgnoreCase(status)
                || (state != null && (value.equalsIgnoreCase(state.getStatus()) || value.equalsIgnoreCase(state.getPeriod())));
    }
}
