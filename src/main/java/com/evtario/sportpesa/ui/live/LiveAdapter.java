/*
 * Turns a list of LiveEvent items into live rows plus a loading row, and decides for each row
 * whether it shows a day header. onCreateViewHolder picks the holder by view type and gives each
 * live holder the context and the current callback when it is created. onBindViewHolder parses the
 * start date of the row and of the row before it, compares them by day, and passes a Calendar to
 * the holder only when a header is due. Set the callback before rows are created, because each
 * holder receives it only at creation.
 */
package com.evtario.sportpesa.ui.live;

import android.view.ViewGroup;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.watch_and_bet.WatchAndBet;

import java.util.Calendar;
import java.util.Date;

public class LiveAdapter extends BaseRViewAdapter {

    /**
     * The layout resource id also serves as the view type, so onCreateViewHolder and
     * onBindViewHolder compare view types against it.
     */
    public static final int LIVE_LAYOUT_ID = R.layout.adapter_live;
    public Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LIVE_LAYOUT_ID) {
            LiveViewHolder holder = new LiveViewHolder(inflate(parent,
                    LIVE_LAYOUT_ID));
            // The holder keeps the callback reference it gets here, so calling setCallback later
            // does not reach holders that already exist.
            holder.setCallback(ctx, callback);
            return holder;
        } else if (viewType == PROGRESS_BAR_LAYOUT_ID) {
            return new LoadingViewHolder(inflate(parent,
                    PROGRESS_BAR_LAYOUT_ID));
        }
        // Any view type other than the live and progress layouts ends in the exception that
        // incorrectOnCreateViewHolder returns.
        throw incorrectOnCreateViewHolder();
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == LIVE_LAYOUT_ID) {
            Calendar itemCal = Calendar.getInstance();
            Calendar previousCal = Calendar.getInstance();
            Date itemDate = null, previousDate = null;

            // From here on, itemCal stays non-null only when the row should show a header; each
            // branch that rules a header out sets it to null.
            if (position >= 0 && position < data.size()) {
                itemDate = DateUtils.parseToDate(
                        ((LiveEvent) data.get(position)).getStartDate(),
                        DateUtils.INPUT_FORMAT_LIVE);

                if (itemDate != null) {
                    itemCal.setTime(itemDate);
                    // The time-stripped dates are the ones compared below, so two events on the
                    // same day count as equal.
                    itemDate = DateUtils.removeTimeToCalendar(itemCal);

                    if (position > 0) {
                        previousDate = DateUtils.parseToDate(
                                ((LiveEvent) data.get(position - 1)).getStartDate(),
                                DateUtils.INPUT_FORMAT_LIVE);

                        if (previousDate != null) {
                            previousCal.setTime(previousDate);
                            previousDate = DateUtils.removeTimeToCalendar(previousCal);
                        }
                    }

                    // The date header is only shown for the first item or when the day changes
                    if (position != 0 && (previousDate == null || previousDate.compareTo(itemDate) == 0)) {
                        // Example: if row 3 and row 2 start on the same day, compareTo returns 0
                        // and no header is shown. If row 2's date cannot be parsed, there is also
                        // no header. Row 0 always keeps its Calendar.
                        itemCal = null;
                    }
                } else {
                    // A start date that cannot be parsed gives the row no header.
                    itemCal = null;
                }
            } else {
                itemCal = null;
            }
            ((LiveViewHolder) holder).bind((LiveEvent) data.get(position), itemCal,
                    ((LiveEvent) data.get(0)).getStartDate());
        }
    }

    @Override
    public int getLayoutResourceId() {
        return LIVE_LAYOUT_ID;
    }

    @Override
    public int getLoadingTitle() {
        return R.string.loading_more_games;
    }

    /**
     * Implemented by the host screen and handed to every LiveViewHolder, which uses it to open a
     * match's live markets or the full live list.
     */
    public interface Callback {

        void openLiveMarkets(long sportId, WatchAndBet watchAndBet);

        void openLiveEventsList();
    }
}
