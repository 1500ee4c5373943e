/*
 * Builds one upstream message from the extras map and sends it to Google Play services as an
 * ordered broadcast on AsyncTask's worker thread. The sender's weak context must still be live; if
 * not, nothing is sent and a status string is returned. onPostExecute logs that string, or "Sent
 * message".
 */
package app.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;

import app.push.notification.Logger;
import app.push.notification.NetworkUtils;

import java.util.Iterator;
import java.util.Map;

public class SendMessageTask extends AsyncTask {
    /**
     * Only logged; the message content comes from extras.
     */
    public final Map data;

    public final Map extras;
    public final UpstreamSender sender;

    public SendMessageTask(UpstreamSender sender, Map data, Map extras){
        this.sender = sender;
        this.data = data;
        this.extras = extras;

    }

    @Override
    public Object doInBackground(Object[] params) {


        Logger.debug(UpstreamSender.TAG, data.toString());

        final Context context = sender.contextRef.get();
        if (context == null) {
            return "Context unavailable, message not sent";
        }

        // Example: prefix "abc" and counter value 3 give "abc-<current millis>-3". The shared
        // atomic counter keeps ids distinct across tasks started in the same millisecond.
        final String msgId = NetworkUtils.getMessageIdPrefix(context)+"-"+System.currentTimeMillis()+"-"+ UpstreamSender.messageCounter.incrementAndGet();

        Context appContext = context.getApplicationContext();

        final String to = NetworkUtils.getSenderId(context) + "@fcm.googleapis.com";

        final Bundle bundle = new Bundle();

        final c.e.b_2 messageData = new c.e.b_2();
        if (TextUtils.isEmpty(to)) {
            throw new IllegalArgumentException(to.length() != 0 ? "Invalid to: ".concat(to) : new String("Invalid to: "));
        }
        bundle.putString("google.to", to);
        bundle.putString("google.message_id", msgId);
        messageData.clear();
        // Every key and value must be a String, because the loop below casts them. Any other type
        // throws ClassCastException.
        messageData.putAll(extras);
        bundle.putString("google.ttl", String.valueOf(600));

        final Bundle messageBundle = new Bundle();
        Iterator iterator = messageData.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            messageBundle.putString((String)next.getKey(), (String)next.getValue());
        }

        // Copied in after the extras, so google.to, google.message_id and google.ttl replace any
        // extras with the same keys.
        messageBundle.putAll(bundle);
        bundle.remove("from");


        final RemoteMessage remoteMessage = new RemoteMessage(messageBundle);

        // getTo reads the google.to entry copied in above.
        if (TextUtils.isEmpty(remoteMessage.getTo())) {
            throw new IllegalArgumentException("Missing 'to'");
        }

        // Upstream messages are handed to Google Play services as an ordered broadcast
        Intent intent = new Intent("com.google.android.gcm.intent.SEND");
        Intent appIntent = new Intent();
        appIntent.setPackage("com.google.example.invalidpackage");
        // The PendingIntent in the app extra is created by this app, which lets the receiving
        // package see which app sent the message.
        intent.putExtra("app", PendingIntent.getBroadcast(appContext, 0, appIntent, 0));
        intent.setPackage("com.google.android.gms");
        intent.putExtras(messageBundle);
        // Only receivers that hold the GTALK_SERVICE permission get the broadcast.
        appContext.sendOrderedBroadcast(intent, "com.google.android.gtalkservice.permission.GTALK_SERVICE");


        return "Sent message";
    }

    @Override
    public void onPostExecute(Object msg) {
        Logger.debug(UpstreamSender.TAG, (String)msg);
    }
}
