// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): what a list callback
// hears of the app's screens (ActivityTracker hands it on).
package app.push.notification;

import android.app.Activity;

public interface ActivityListener {

    void onActivityCreated(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStarted(Activity activity);
}
