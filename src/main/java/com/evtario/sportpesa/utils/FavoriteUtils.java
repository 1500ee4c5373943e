/*
 * Static helpers for favorite teams: one builds a changed list of team ids from the current
 * favorites, the other checks whether a team name is among them.
 */
package com.evtario.sportpesa.utils;

import com.evtario.sportpesa.data.models.Favorite;

import java.util.ArrayList;
import java.util.List;

public class FavoriteUtils {

    public FavoriteUtils() {
        throw new IllegalStateException("Favorite Utils class");
    }


    /**
     * Copies the favorites' team ids, then removes or appends teamIds. Example: favorites [3,5,7]
     * with teamIds [5] give [3,7] when remove is true and [3,5,7,5] when it is false, because
     * duplicates are kept. A null favoriteList returns an empty list and ignores teamIds, while a
     * null teamIds makes removeAll or addAll throw NullPointerException.
     */
    public static List<Integer> getListFavoriteIDsModify(List<Favorite> favoriteList,
                                                         List<Integer> teamIds,
                                                         boolean remove) {

        List<Integer> teamIDs = new ArrayList<>();

        if (favoriteList != null) {
            for (Favorite item : favoriteList)
                teamIDs.add(item.getTeamId());

            if (remove)
                teamIDs.removeAll(teamIds);
            else
                teamIDs.addAll(teamIds);
        }

        return teamIDs;
    }

    public static boolean isInFavorites(List<Favorite> favoriteList, String name) {
        if (favoriteList != null) {
            for (Favorite favorite : favoriteList) {

                // The match uses equals, so it is exact and case-sensitive. A favorite whose team
                // name is null throws here.
                if (favorite.getTeamName().equals(name))
                   return true;
            }
        }

        return false;
    }

}
