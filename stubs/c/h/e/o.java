// Stand-in name for androidx.core.app.NotificationCompat.BigTextStyle as the code names it; hands on to AndroidX Core.
package c.h.e;

import androidx.core.app.NotificationCompat;

public class o extends NotificationCompat.BigTextStyle {

    /** = bigText */
    public o b(CharSequence text) {
        bigText(text);
        return this;
    }
}
