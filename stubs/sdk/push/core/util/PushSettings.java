// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): the player's push settings (kept in
// the SDK's preferences): push on, silent mode, and whether a message is handled at once while the app runs.
package sdk.push.core.util;

import android.content.Context;

import app.push.notification.NetworkUtils;

public final class PushSettings {

    private PushSettings() {
    }

    public static boolean isEnabled(Context context) {
        return NetworkUtils.prefs(context).getBoolean("SHARED_PUSH_ENABLED", true);
    }

    public static boolean isSilent(Context context) {
        return NetworkUtils.prefs(context).getBoolean("SHARED_SILENT", false);
    }

    public static boolean isImmediateProcessing(Context context) {
        return NetworkUtils.prefs(context).getBoolean("SHARED_IMMEDIATE_PROCESSING", true);
    }
}
