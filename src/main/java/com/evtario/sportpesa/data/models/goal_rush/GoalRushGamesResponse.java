package com.evtario.sportpesa.data.models.goal_rush;

/**
 * Answer of GoalRushAPI.getTodayGames (no caller reads it in this tree).
 */
public class GoalRushGamesResponse {
}
