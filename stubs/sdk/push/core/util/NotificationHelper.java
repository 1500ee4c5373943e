// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): shows a message as a notification.
package sdk.push.core.util;

import android.content.Context;
import android.content.Intent;

import app.push.notification.PushNotifier;

import ie.nordavex.extremepush.api.model.Message;

public final class NotificationHelper {

    private NotificationHelper() {
    }

    public static void showNotification(Message message, Intent intent, Context context) {
        PushNotifier.showMessage(message, intent, context);
    }
}
