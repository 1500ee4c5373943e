/*
 * Static helpers for live events. They shift a match clock by the minutes played before the
 * current period, turn an event's state into a period label, and choose a grid column count from
 * an item count.
 */
package com.evtario.sportpesa.utils;

import com.evtario.sportpesa.data.models.live.LiveEvent;

import java.util.Calendar;

public class LiveUtils {

    public LiveUtils() {
        throw new IllegalStateException("Live Utils class");
    }

    /**
     * Moves c forward by the minutes played before the period starts. Example:
     * "ExtraTimeSecondHalf" adds 105, while the first half and any unlisted period leave c
     * unchanged. A null period makes the switch throw NullPointerException.
     */
    public static void addTimeByPeriod(LiveEvent data, Calendar c) {
        switch (data.getState().getPeriod()) {
            case "SecondHalf":
                c.add(Calendar.MINUTE, 45);
                break;
            case "ExtraTimeFirstHalf":
                c.add(Calendar.MINUTE, 90);
                break;
            case "ExtraTimeSecondHalf":
                c.add(Calendar.MINUTE, 105);
                break;
            case "Penalties":
                c.add(Calendar.MINUTE, 120);
                break;
            default:
                break;
        }
    }

    /**
     * FINISHED becomes "FT". During BREAK, soccer and basketball map known periods to their own
     * labels; for example, a basketball break in "BeforeFourthQuarter" gives "EndOfQuarter". Any
     * other break gives "BREAK". Every other status returns the raw period. Status checks ignore
     * case.
     */
    public static String obtainPeriod(LiveEvent data) {
        String period = data.getState().getPeriod();
        String status = data.getState().getStatus();
        if (status.equalsIgnoreCase("BREAK")) {
            period = data.getState().getPeriod();

            if(data.getSportId() == SportIcons.SOCCER.getLiveSportId()) {
                if ("HalfTime".equalsIgnoreCase(period))
                    return "HalfTime";
                else if ("ExtraTimeHalfTime".equalsIgnoreCase(period))
                    return "OverTimeHalfTime";
            }
            else if(data.getSportId() == SportIcons.BASKETBALL.getLiveSportId()) {
                if ("HalfTime".equalsIgnoreCase(period)
                        || "BeforeSecondQuarter".equalsIgnoreCase(period)
                        || "BeforeFourthQuarter".equalsIgnoreCase(period))
                    return "EndOfQuarter";
                else if ("BeforeOvertime".equalsIgnoreCase(period))
                    return "OTBreak";
            }
            period = "BREAK";
        } else if (status.equalsIgnoreCase("FINISHED"))
            period = "FT";

        return period;
    }

    /**
     * Counts 2, 4, 6, 8 and 9 give 2 columns. Every other count, including 0, negatives and
     * anything above 11, falls to default and gives 3. Example: 9 gives 2 and 10 gives 3.
     */
    public static int getNumColumns(int count) {
        switch (count) {
            case 11:
            case 10:
            case 7:
            case 5:
            case 3:
            case 1:
            default:
                return 3;
            case 9:
            case 8:
            case 6:
            case 4:
            case 2:
                return 2;
        }
    }

}
