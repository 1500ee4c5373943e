/*
 * Sends a map upstream by starting a SendMessageTask. The task reads the context through this
 * object's weak reference.
 */
package app.push;

import android.content.Context;

import ie.nordavex.extremepush.google.XPFirebaseMessagingService;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class UpstreamSender {

    public static final String TAG = XPFirebaseMessagingService.class.getSimpleName();
    public static AtomicInteger messageCounter = new AtomicInteger();
    public WeakReference<Context> contextRef;

    public void send(Context context, Map map){

        contextRef = new WeakReference<>(context);
        SendMessageTask send = new SendMessageTask(this, map, map);
        // The same map serves as both data and extras. doInBackground ignores the three null
        // parameters.
        send.execute(new Void[]{null, null, null});


    }
}
