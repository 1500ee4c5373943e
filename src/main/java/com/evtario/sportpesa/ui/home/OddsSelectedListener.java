package com.evtario.sportpesa.ui.home;

import java.util.Map;

/**
 * A pre-match selection tapped on a markets list: the new picks (by match id), whether the tapped
 * one was dropped, and the match. Returns true when the bet slip refuses the pick (its limit is
 * reached). openMoreMarkets asks for all the markets of a match.
 */
public interface OddsSelectedListener {

    boolean onOddsSelected(Map<Long, Object> selectedOddsMap, boolean removed, long id);

    void openMoreMarkets(long sportId, long matchId);
}
