// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): the Firebase messaging service;
// a message that reaches the app through Firebase is handed to GCMListenerService as a GCM message.
package ie.nordavex.extremepush.google;

import android.content.Intent;

import com.google.android.gms.gcm.GcmListenerService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class XPFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intent intent = new Intent(this, GCMListenerService.class).setAction(GcmListenerService.ACTION_RECEIVE)
                .putExtra("from", remoteMessage.getFrom());
        for (Map.Entry<String, String> e : remoteMessage.getData().entrySet()) {
            intent.putExtra(e.getKey(), e.getValue());
        }
        startService(intent);
    }
}
