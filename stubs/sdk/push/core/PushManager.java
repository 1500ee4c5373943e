// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): its manager: started with the
// first message (initializer), it shows the messages handed to it at once (the local broadcast of GCMListenerService)
// and reports what happens to each message (shown, opened, dismissed) to the push service in batches.
package sdk.push.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.push.request.ImpressionsHitRequest;
import app.push.request.InboxManager;
import app.push.request.ListenerManager;
import app.push.request.RequestOwner;

import ie.nordavex.extremepush.api.model.ImpressionItem;
import ie.nordavex.extremepush.api.model.Message;

import sdk.push.core.util.NotificationHelper;

public class PushManager {

    public static final String ACTION_MESSAGE = "ie.nordavex.extremepush.action_message";
    public static final String EXTRA_MESSAGE = "ie.nordavex.extremepush.GCMIntenService.extras_push_message";

    static final long FLUSH_RETRY_MS = 1000L;

    public static PushManager instance;
    public static final Initializer initializer = new Initializer();

    public final Context context;
    public final RequestOwner owner = new RequestOwner();
    final Handler handler = new Handler(Looper.getMainLooper());

    PushManager(Context context) {
        this.context = context;
    }

    public static class Initializer {

        BroadcastReceiver receiver;

        /** Makes the manager once and lets it take the messages handed on at once (a new one takes them over). */
        public synchronized void initialize(Context context) {
            if (instance != null && instance.context == context.getApplicationContext()) {
                return;
            }
            PushManager manager = new PushManager(context.getApplicationContext());
            LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(manager.context);
            if (receiver != null) {
                broadcasts.unregisterReceiver(receiver);
            }
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    Message message = (Message) intent.getSerializableExtra(EXTRA_MESSAGE);
                    if (message != null) {
                        NotificationHelper.showNotification(message, intent, manager.context);
                    }
                }
            };
            broadcasts.registerReceiver(receiver, new IntentFilter(ACTION_MESSAGE));
            instance = manager;
        }
    }

    /** Forgets the inbox badge count kept: a new message changes it. */
    public void clear() {
        InboxManager.clearBadge(context);
    }

    /** Keeps what happened to the message (action: present, click, dismiss) and reports the waiting batch. */
    public void record(String type, Message message, String action, String buttonId) {
        owner.impressionQueue.add(new ImpressionItem(message.id, message.title, type, action, buttonId,
                System.currentTimeMillis()));
        flush();
    }

    /** Reports the waiting impressions; while a batch is on its way, tries again a little later. */
    void flush() {
        if (owner.impressionQueue.size() == 0) {
            return;
        }
        if (ListenerManager.sendingImpressions) {
            handler.postDelayed(this::flush, FLUSH_RETRY_MS);
            return;
        }
        ListenerManager.sendingImpressions = true;
        new ImpressionsHitRequest(owner, context, owner.impressionQueue.drain()).execute();
    }
}
