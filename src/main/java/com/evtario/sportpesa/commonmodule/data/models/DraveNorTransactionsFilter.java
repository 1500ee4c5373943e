package com.evtario.sportpesa.commonmodule.data.models;

import org.joda.time.DateTime;

/**
 * Filter of the bet history and transactions lists, kept in the preferences between visits: the
 * chosen filter row and the date range. The dates are stored as epoch milliseconds; null means
 * no limit on that side.
 */
public class DraveNorTransactionsFilter {

    private int filterItemPos;
    private Long fromDateTime;
    private Long toDateTime;

    public int getFilterItemPos() {
        return filterItemPos;
    }

    public void setFilterItemPos(int filterItemPos) {
        this.filterItemPos = filterItemPos;
    }

    public DateTime getFromDateTime() {
        return fromDateTime != null ? new DateTime(fromDateTime) : null;
    }

    public void setFromDateTime(DateTime fromDateTime) {
        this.fromDateTime = fromDateTime != null ? fromDateTime.getMillis() : null;
    }

    public DateTime getToDateTime() {
        return toDateTime != null ? new DateTime(toDateTime) : null;
    }

    public void setToDateTime(DateTime toDateTime) {
        this.toDateTime = toDateTime != null ? toDateTime.getMillis() : null;
    }
}
