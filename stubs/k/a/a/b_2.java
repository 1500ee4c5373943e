// Stand-in name for org.joda.time.DateTime as the code names it; hands on to Joda-Time (DateTime is final, so this extends its base class).
package k.a.a;

import org.joda.time.base.BaseDateTime;

public class b_2 extends BaseDateTime {

    /** new DateTime(): now, in the default time zone. */
    public b_2() {
        super();
    }

    /** new DateTime(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour) */
    public b_2(int year, int month, int day, int hour, int minute) {
        super(year, month, day, hour, minute, 0, 0);
    }

    /** getMillis() */
    public long c() {
        return getMillis();
    }

    /** new DateTime(millis) */
    public b_2(long millis) {
        super(millis);
    }

    /** minusDays(days) */
    public b_2 n(int days) {
        return new b_2(toDateTime().minusDays(days).getMillis());
    }
}
