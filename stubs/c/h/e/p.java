// Stand-in name for androidx.core.app.NotificationCompat.Builder as the code names it; hands on to AndroidX Core.
// The code sets some of the builder's fields directly; those fields are kept here and handed to the builder in a().
package c.h.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public class p extends NotificationCompat.Builder {

    /** The notification whose small icon the code sets (icon). */
    public final Notification r = new Notification();
    /** The action buttons (mActions). */
    public final ArrayList<NotificationCompat.Action> b = mActions;
    /** The content intent. */
    public PendingIntent f;
    /** The accent colour; 0 leaves the default. */
    public int n;
    /** The priority. */
    public int i;
    /** The channel id (Android 8 and later). */
    public String p;
    /** Notification flags set (flagsOn) and cleared (flagsOff) through g(). */
    int flagsOn;
    int flagsOff;

    public p(Context context, String channelId) {
        super(context, channelId);
    }

    /** = setContentTitle */
    public p f(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    /** = setContentText */
    public p e(CharSequence text) {
        setContentText(text);
        return this;
    }

    /** = setFlag(flag, on) */
    public p g(int flag, boolean on) {
        if (on) {
            flagsOn |= flag;
            flagsOff &= ~flag;
        } else {
            flagsOff |= flag;
            flagsOn &= ~flag;
        }
        return this;
    }

    /** = setStyle (big text) */
    public p j(NotificationCompat.Style style) {
        setStyle(style);
        return this;
    }

    /** = setStyle (big picture: its picture is the one set on the style's field) */
    public p b(r style) {
        style.bigPicture(style.e);
        setStyle(style);
        return this;
    }

    /** = build(), with the fields set above. */
    public Notification a() {
        setSmallIcon(r.icon);
        setContentIntent(f);
        setPriority(i);
        if (n != 0) setColor(n);
        if (p != null) setChannelId(p);
        Notification notification = build();
        notification.flags = (notification.flags | flagsOn) & ~flagsOff;
        return notification;
    }
}
