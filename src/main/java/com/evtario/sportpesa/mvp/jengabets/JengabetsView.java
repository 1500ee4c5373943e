/*
 * Declares the league-filter operations this screen adds to the shared recycler view contract from
 * BaseRecyclerMvpView.
 */
package com.evtario.sportpesa.mvp.jengabets;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;

import java.util.List;

public interface JengabetsView extends BaseRecyclerMvpView {

    void clearLeaguesFilter();

    void disableLeagueFilter(boolean show);

    void hideLeaguesItemsFilter();

    void setLeaguesList(List<?> object);

    void showLeaguesItemsFilter();

}
