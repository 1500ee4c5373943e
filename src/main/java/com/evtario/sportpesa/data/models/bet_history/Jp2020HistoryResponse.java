package com.evtario.sportpesa.data.models.bet_history;

import java.util.ArrayList;
import java.util.List;

/**
 * A 2020 jackpot ticket of the player's history: the jackpot's games with the picks.
 */
public class Jp2020HistoryResponse {

    private Jackpot jackpot;

    public Jackpot getJackpot() {
        return jackpot;
    }

    public static class Jackpot {
        private String jackpotPrize;
        private int numWinnerGames;
        private List<JackpotEvent> events;

        public String getJackpotPrize() {
            return jackpotPrize;
        }

        public int getNumWinnerGames() {
            return numWinnerGames;
        }

        public List<JackpotEvent> getEvents() {
            return events != null ? events : new ArrayList<>();
        }
    }
}
