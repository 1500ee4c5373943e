// Stand-in name for androidx.core.app.NotificationCompat.Action as the code names it; hands on to AndroidX Core.
package c.h.e;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

public class m extends NotificationCompat.Action {

    public m(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}
