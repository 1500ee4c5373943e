package com.evtario.sportpesa.mvp.bet_history;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;

import org.joda.time.DateTime;

/**
 * Every method here must also be overridden in DraveNorView$$State, which implements this
 * interface.
 */
public interface DraveNorView extends BaseRecyclerMvpView {

    void initFilters();

    void changeLinkText();

    void setFilterItemPos(int pos);

    void setCurrency(String currency);

    void disableCalendarButtons();

    void enableCalendarButtons();

    void setToDate(DateTime day);

    void setFromDate(DateTime day);

}
