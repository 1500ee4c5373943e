// Stand-in name for androidx.core.app.NotificationManagerCompat.NotifyTask as the code names it (a notification
// for the side-channel listeners of Android 4.4 and older).
package c.h.e;

import android.app.Notification;

public class v {

    public final String packageName;
    public final int id;
    public final String tag;
    public final Notification notification;

    public v(String packageName, int id, String tag, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.tag = tag;
        this.notification = notification;
    }
}
