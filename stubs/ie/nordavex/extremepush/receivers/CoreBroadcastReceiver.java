// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): hears a push notification being
// dismissed and reports it.
package ie.nordavex.extremepush.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ie.nordavex.extremepush.api.model.Message;

import sdk.push.core.PushManager;

public class CoreBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_NOTIFICATION_CLEARED = "ie.nordavex.extremepush.NOTIFICATION_CLEARED";

    @Override
    public void onReceive(Context context, Intent intent) {
        Message message = (Message) intent.getSerializableExtra(PushManager.EXTRA_MESSAGE);
        if (ACTION_NOTIFICATION_CLEARED.equals(intent.getAction()) && message != null) {
            PushManager.initializer.initialize(context);
            PushManager.instance.record("push", message, "dismiss", null);
        }
    }
}
