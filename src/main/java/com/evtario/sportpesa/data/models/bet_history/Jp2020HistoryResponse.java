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

    // The bet's type and status, its winner games and the prize breakdown by
    // combinations

    private String betType;
    private String betStatus;
    private String winnerGames;
    private Categories categories;

    public String getBetType() {
        return betType;
    }

    public String getBetStatus() {
        return betStatus;
    }

    public String getWinnerGames() {
        return winnerGames;
    }

    public Categories getCategories() {
        return categories;
    }

    /** The winnings by how many games were right: 15 to 19 of 20, and the jackpot (20 of 20). */
    public static class Categories {
        private SubcategoryJp subCategory1;
        private SubcategoryJp subCategory2;
        private SubcategoryJp subCategory3;
        private SubcategoryJp subCategory4;
        private SubcategoryJp subCategory5;
        private SubcategoryJp jackpot;

        public SubcategoryJp getSubCategory1() {
            return subCategory1;
        }

        public SubcategoryJp getSubCategory2() {
            return subCategory2;
        }

        public SubcategoryJp getSubCategory3() {
            return subCategory3;
        }

        public SubcategoryJp getSubCategory4() {
            return subCategory4;
        }

        public SubcategoryJp getSubCategory5() {
            return subCategory5;
        }

        public SubcategoryJp getJackpot() {
            return jackpot;
        }
    }
}
