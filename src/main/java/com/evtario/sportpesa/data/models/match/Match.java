package com.evtario.sportpesa.data.models.match;

import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.Sport;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A pre-match game with its markets. The lists also hold header rows built as Match objects: a
 * competition header (separatorItem, with the competition, country and the number of its games)
 * and a plain title row (title). The chosen selections are what the player picked on the bet slip
 * or a jackpot.
 */
public class Match {

    /** Id of the 3 Way (1X2) market. */
    public static final int THREE_WAY_MARKET_ID = 10;

    private long id;
    private long smsId;
    private Sport sport;
    private int competitionId;
    private String competitionName;
    private String countryName;
    private String team1;
    private String team2;
    private int team1ID;
    private int team2ID;
    /** Start time, epoch milliseconds. */
    private long date;
    private List<Market> markets;
    private List<Competitor> competitors;
    private int position;

    private Set<Selection> chosenOddsSelections;
    private String chosenMarketTitle;
    private Market marketWithAllSelections;
    private String warningMsg;
    private String errorMsg;

    private boolean separatorItem;
    private String title;
    private int childCount;
    private int dividerCompMatchesCount;
    private String dividerSportName;

    public boolean isT1Favorited;
    public boolean isT2Favorited;

    public Match() {
    }

    /** A title row. */
    public Match(String title) {
        this.title = title;
    }

    /** A competition header. */
    public Match(int competitionId, String competitionName, String countryName, boolean separatorItem) {
        this.competitionId = competitionId;
        this.competitionName = competitionName;
        this.countryName = countryName;
        this.separatorItem = separatorItem;
    }

    /** A competition header over childCount games. */
    public Match(int competitionId, String competitionName, String countryName, int childCount) {
        this(competitionId, competitionName, countryName, true);
        this.childCount = childCount;
    }

    /** A competition header of the match lists' view model. */
    public Match(Long competitionId, String competitionName, String countryName) {
        this(competitionId.intValue(), competitionName, countryName, true);
    }

    /** A competition header of the match lists' view model over childCount games. */
    public Match(Long competitionId, String competitionName, String countryName, int childCount) {
        this(competitionId.intValue(), competitionName, countryName, childCount);
    }

    /** A competition header of a search result, under its sport. */
    public Match(int competitionId, String competitionName, String countryName, int childCount,
                 String dividerSportName) {
        this(competitionId, competitionName, countryName, childCount);
        this.dividerSportName = dividerSportName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSmsId() {
        return smsId;
    }

    public void setSmsId(long smsId) {
        this.smsId = smsId;
    }

    public Sport getSport() {
        return sport;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public long getSportId() {
        return sport != null ? sport.getId() : 0;
    }

    public String getSportName() {
        return sport != null && sport.getName() != null ? sport.getName() : "";
    }

    public int getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getTeam1() {
        return team1;
    }

    public String getTeam2() {
        return team2;
    }

    public int getTeam1ID() {
        return team1ID;
    }

    public int getTeam2ID() {
        return team2ID;
    }

    /** The start time; null for header rows. */
    public Date getStartDateField() {
        return date != 0 ? new Date(date) : null;
    }

    public void setStartDateField(Date startDate) {
        this.date = startDate != null ? startDate.getTime() : 0;
    }

    public List<Market> getMarkets() {
        return markets;
    }

    public void setMarkets(List<Market> markets) {
        this.markets = markets;
    }

    /** The 3 Way market of the match, or null when it has none. */
    public Market get3WayMarket() {
        if (markets != null) {
            for (Market m : markets) {
                if (m.getId() == THREE_WAY_MARKET_ID) {
                    return m;
                }
            }
        }
        return null;
    }

    public List<Competitor> getCompetitors() {
        return competitors;
    }

    public void setCompetitors(List<Competitor> competitors) {
        this.competitors = competitors;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Set<Selection> getChosenOddsSelections() {
        return chosenOddsSelections;
    }

    /**
     * Picks a selection: replacing the picks made so far (clear) or besides them (a double on a
     * jackpot game).
     */
    public void setChosenOddsSelections(Selection selection, boolean clear) {
        if (chosenOddsSelections == null || clear) {
            chosenOddsSelections = new LinkedHashSet<>();
        }
        chosenOddsSelections.add(selection);
    }

    public String getChosenMarketTitle() {
        return chosenMarketTitle;
    }

    public void setChosenMarketTitle(String chosenMarketTitle) {
        this.chosenMarketTitle = chosenMarketTitle;
    }

    public Market getMarketWithAllSelections() {
        return marketWithAllSelections;
    }

    public void setMarketWithAllSelections(Market marketWithAllSelections) {
        this.marketWithAllSelections = marketWithAllSelections;
    }

    public String getWarningMsg() {
        return warningMsg;
    }

    public void setWarningMsg(String warningMsg) {
        this.warningMsg = warningMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isSeparatorItem() {
        return separatorItem;
    }

    public String getTitle() {
        return title;
    }

    public int getChildCount() {
        return childCount;
    }

    public int getDividerCompMatchesCount() {
        return dividerCompMatchesCount;
    }

    public void setDividerCompMatchesCount(int dividerCompMatchesCount) {
        this.dividerCompMatchesCount = dividerCompMatchesCount;
    }

    public String dividerSportName() {
        return dividerSportName != null ? dividerSportName : "";
    }

    // The markets screen's header and its JengaBet tab

    /** The match's id at the bet builder (Bet Genius), which the JengaBet screens load it by. */
    private long betGeniusId;
    /** Custom (bet builder) bets are offered on this match. */
    private boolean customBet;

    public long getBetGeniusId() {
        return betGeniusId;
    }

    public boolean customBetEnabled() {
        return customBet;
    }

    /** The start time as the match lists show it; empty for header rows. */
    public String getStartDate() {
        return date != 0 ? com.evtario.sportpesa.commonmodule.utils.DateUtils.MATCH_DATE_FORMAT.format(new Date(date)) : "";
    }
}
