package com.evtario.sportpesa.authmodule.data.params;

import java.util.List;

/**
 * Body of UserAPI.setFavorites: the player (usr, token) and the ids of all the teams that are now
 * the player's favourites.
 */
public class UpdateFavoritesParams {

    private final String usr;
    private final String token;
    private final List<Integer> teamIds;

    public UpdateFavoritesParams(String usr, String token, List<Integer> teamIds) {
        this.usr = usr;
        this.token = token;
        this.teamIds = teamIds;
    }
}
