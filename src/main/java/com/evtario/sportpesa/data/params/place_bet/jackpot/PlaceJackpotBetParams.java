package com.evtario.sportpesa.data.params.place_bet.jackpot;

/**
 * Body of UserAPI.placeJackpotBet: the player, the jackpot (mega or not), the picked selection ids
 * (comma-separated), the operator and whether the picks came from a quick pick.
 */
public class PlaceJackpotBetParams {

    private final String usr;
    private final String token;
    private final int jpId;
    private final boolean mega;
    private final String selections;
    private final int operator;
    private final boolean quickPick;

    public PlaceJackpotBetParams(String usr, String token, int jpId, boolean mega, String selections,
                                 int operator, boolean quickPick) {
        this.usr = usr;
        this.token = token;
        this.jpId = jpId;
        this.mega = mega;
        this.selections = selections;
        this.operator = operator;
        this.quickPick = quickPick;
    }
}
