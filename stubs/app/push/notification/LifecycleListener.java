// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): what a part of the
// SDK hears of the app's screens (LifecycleRegistry hands it on).
package app.push.notification;

import android.app.Activity;

public interface LifecycleListener {

    void onActivityCreated(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityDestroyed(Activity activity);
}
