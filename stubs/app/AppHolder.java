// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): the application context the
// location parts use (set at the SDK's start and by LocationScheduler).
package app;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class AppHolder {

    public static WeakReference<Context> appContext = new WeakReference<>(null);

    private AppHolder() {
    }
}
