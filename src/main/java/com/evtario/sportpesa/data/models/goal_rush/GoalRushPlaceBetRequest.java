package com.evtario.sportpesa.data.models.goal_rush;

/**
 * Body of GoalRushAPI.placeBet (no caller builds one in this tree).
 */
public class GoalRushPlaceBetRequest {
}
