// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): its start. The app starts it with
// the push service's address and its deep-link listener; it follows the app's screens, prepares the notification
// channels and, with the phone's location on, starts the location tracking.
package app.push;

import android.app.Application;

import app.AppContext;
import app.AppHolder;
import app.location.GeoLocationStarter;
import app.push.notification.ActivityTracker;
import app.push.notification.ChannelHelper;
import app.push.notification.LifecycleRegistry;
import app.push.notification.NetworkUtils;

import java.lang.ref.WeakReference;

public class PushSdk {

    public static PushSdk instance;

    /** Told of the deep link of each tapped message. */
    public DeeplinkListener deeplinkListener;

    public static void start(Application app, String serverUrl, String senderId, DeeplinkListener listener) {
        instance = new PushSdk();
        instance.deeplinkListener = listener;
        AppHolder.appContext = new WeakReference<>(app);
        AppContext.contextRef = new WeakReference<>(app);
        NetworkUtils.prefs(app).edit().putString("SHARED_SERVER_URL", serverUrl)
                .putString("SHARED_SENDER_ID", senderId).apply();
        app.registerActivityLifecycleCallbacks(LifecycleRegistry.getInstance());
        app.registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        ChannelHelper.createDefaultChannels(app, app.getString(com.evtario.sportpesa.za.R.string.push_channel_default),
                app.getString(com.evtario.sportpesa.za.R.string.push_channel_priority));
        if (NetworkUtils.isLocationEnabled(app)) {
            GeoLocationStarter.startService(app);
        }
    }
}
