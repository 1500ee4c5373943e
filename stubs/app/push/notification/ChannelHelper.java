// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): the notification
// channels the push notifications post to.
package app.push.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

public final class ChannelHelper {

    private ChannelHelper() {
    }

    /** A channel of that id was created (Android 8 and later); an empty id never was. */
    public static boolean channelExists(Context context, String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            return false;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return nm.getNotificationChannel(channelId) != null;
    }

    /** Creates the two channels the push notifications fall back to (default and priority). */
    public static void createDefaultChannels(Context context, CharSequence defaultName, CharSequence priorityName) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.createNotificationChannel(new NotificationChannel("xp_default_channel", defaultName,
                NotificationManager.IMPORTANCE_DEFAULT));
        nm.createNotificationChannel(new NotificationChannel("xp_priority_channel", priorityName,
                NotificationManager.IMPORTANCE_HIGH));
    }
}
