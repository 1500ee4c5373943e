/*
 * Callbacks a filter screen uses to clear its filter and search fields, report a named event, and
 * run a match search.
 */
package com.evtario.sportpesa.ui.home.upcoming;

public interface CallbackUpcomingFilter {

    void resetFilterFields();
    void resetSearchFields();
    void setFirebaseEvent(String name);
    void searchMatches(long countryId, boolean isLive, boolean isToday,
                Long dateFrom, Long dateTo, Long leagueId, String name);
}
