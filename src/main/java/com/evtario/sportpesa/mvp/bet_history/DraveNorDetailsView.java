/*
 * Extends BaseRecyclerMvpView with three more view calls: two title setters and setData for
 * currency and taxes.
 */
package com.evtario.sportpesa.mvp.bet_history;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;

public interface DraveNorDetailsView extends BaseRecyclerMvpView {

    void setTitle(int numGames);

    void setJp2020Title(String s);

    void setData(String currency, boolean hasTaxes);

}
