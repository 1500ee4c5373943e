package com.evtario.sportpesa.data.models.live;

/**
 * The state of a live event: its status (LIVE, BREAK, SUSPENDED, FINISHED ...), the period
 * (FirstHalf, HalfTime ...), the match time and the score of each side.
 */
public class State {

    private String status;
    private String period;
    private String time;
    private String competitorA;
    private String competitorB;

    public String getStatus() {
        return status != null ? status : "";
    }

    public String getPeriod() {
        return period != null ? period : "";
    }

    public String getTime() {
        return time;
    }

    public String getCompetitorA() {
        return competitorA;
    }

    public String getCompetitorB() {
        return competitorB;
    }

    // The live event screen's score board

    /** The score and the score of the current game (tennis points), home and away. */
    private ScoreInt score;
    private ScoreInt subScore;

    public ScoreInt getScore() {
        return score;
    }

    public ScoreInt getSubScore() {
        return subScore;
    }

    public String getSubScoreCompetitorA() {
        return subScore != null ? subScore.getHome() : "";
    }

    public String getSubScoreCompetitorB() {
        return subScore != null ? subScore.getAway() : "";
    }
}
