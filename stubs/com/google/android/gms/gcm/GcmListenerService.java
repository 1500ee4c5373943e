// Stand-in for com.google.android.gms.gcm.GcmListenerService (play-services-gcm, which the registry does not serve):
// the base of the service the system starts with each GCM message (com.google.android.c2dm.intent.RECEIVE); it hands
// a message, a deletion notice or an upstream send result to the subclass's callbacks.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    public abstract void onMessageReceived(String from, Bundle data);

    public abstract void onDeletedMessages();

    public abstract void onMessageSent(String msgId);

    public abstract void onSendError(String msgId, String error);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_RECEIVE.equals(intent.getAction())) {
            Bundle extras = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
            String type = extras.getString("message_type");
            if (type == null || "gcm".equals(type)) {
                String from = extras.getString("from");
                extras.remove("from");
                extras.remove("message_type");
                onMessageReceived(from, extras);
            } else if ("deleted_messages".equals(type)) {
                onDeletedMessages();
            } else if ("send_event".equals(type)) {
                onMessageSent(extras.getString("google.message_id"));
            } else if ("send_error".equals(type)) {
                onSendError(extras.getString("google.message_id"), extras.getString("error"));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
