// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): the application context the
// request listeners use (set at the SDK's start).
package app;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class AppContext {

    public static WeakReference<Context> contextRef = new WeakReference<>(null);

    private AppContext() {
    }
}
