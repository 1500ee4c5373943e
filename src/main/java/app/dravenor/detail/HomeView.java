/*
 * Adds filter, tab, tooltip, date-range and casino calls to BaseView; ViewStateDispatcher
 * implements each one as a replayable command.
 */
package app.dravenor.detail;

import app.common.mvp.base.BaseView;

public interface HomeView extends BaseView, com.arellomobile.mvp.MvpView {

    void setFilterItemPos(int pos);

    void configureTabs();

    void showTooltip();

    void initFilters();

    void setFromDate(org.joda.time.DateTime date);

    void setToDate(org.joda.time.DateTime date);

    void setCasinoEnabled(boolean enabled);
}
