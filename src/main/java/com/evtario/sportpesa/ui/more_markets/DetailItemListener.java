package com.evtario.sportpesa.ui.more_markets;

import com.evtario.sportpesa.ui.jengabets.jengabet_details.JengabetDetailAdapter;

import java.util.Map;

/**
 * A JengaBet market tapped in the match's JengaBet tab goes to the bet builder presenter, which
 * completes it (teams, labels) and hands it back to the screen to be stored as a selection.
 */
public class DetailItemListener implements JengabetDetailAdapter.OnMarketClickListener {

    public final ByJengaBetEventFragment fragment;

    public DetailItemListener(ByJengaBetEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMarketClicked(Map<Long, Object> odds, boolean isRemoved, long marketId) {
        fragment.eventPresenter.saveBet(odds, isRemoved, marketId);
    }
}
