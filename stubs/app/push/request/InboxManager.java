// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): the inbox's badge (the count of
// messages not yet opened, as the push service last answered it).
package app.push.request;

import android.content.Context;

import app.push.notification.NetworkUtils;

public final class InboxManager {

    public static final String TAG = "InboxManager";

    private InboxManager() {
    }

    /** The last badge count answered, or -1 when none is kept. */
    public static int badge(Context context) {
        return NetworkUtils.prefs(context).getInt("SHARED_INBOX_BADGE", -1);
    }

    public static void setBadge(Context context, int count) {
        NetworkUtils.prefs(context).edit().putInt("SHARED_INBOX_BADGE", count).apply();
    }

    /** Forgets the badge count: a new message changes it. */
    public static void clearBadge(Context context) {
        NetworkUtils.prefs(context).edit().remove("SHARED_INBOX_BADGE").apply();
    }
}
