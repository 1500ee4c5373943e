// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): its log, handed on
// to android.util.Log.
package app.push.notification;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void exception(String tag, Exception e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }

    public static void logException(String tag, Exception e) {
        exception(tag, e);
    }
}
