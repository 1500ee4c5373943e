package com.evtario.sportpesa.ui.live.live_markets;

import com.evtario.sportpesa.data.models.live.LiveEvent;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The football match clock: each second the elapsed time held in the calendar goes up by a second
 * and shows after the status text, as minutes:seconds.
 */
public class TimerRunnable implements Runnable {

    public final LiveMarketsFragment fragment;
    public final LiveEvent event;
    public final Calendar calendar;

    public TimerRunnable(LiveMarketsFragment fragment, LiveEvent event, Calendar calendar) {
        this.fragment = fragment;
        this.event = event;
        this.calendar = calendar;
    }

    /**
     * The calendar holds an elapsed time, not a date: it is read in UTC so that hours and minutes
     * are the elapsed ones whatever the device's time zone.
     */
    public static void applyTime(LiveEvent event, Calendar calendar) {
        long elapsed = calendar.getTimeInMillis();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(elapsed);
    }

    @Override
    public void run() {
        if (fragment.getView() == null || fragment.tvTime == null) return;
        calendar.add(Calendar.SECOND, 1);
        int minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);
        fragment.tvTime.setText(fragment.getLiveStatusText(event) + " · "
                + String.format(Locale.US, "%02d:%02d", minutes, seconds));
        fragment.timerHandler.postDelayed(this, 1000);
    }
}
