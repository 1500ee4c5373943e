// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): the service a push notification's
// taps start. A tap on a carousel arrow shows the next image; a tap on the notification or on one of its buttons is
// reported (an impression, and an action hit for a button), closes the notification and opens what it links to:
// the deep link through the app's listener and PushNotifier.handleDeeplink, else the web address, else the app.
package ie.nordavex.extremepush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationManagerCompat;

import app.push.DeeplinkListener;
import app.push.PushSdk;
import app.push.notification.PushNotifier;
import app.push.request.ActionHitRequest;

import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.api.model.MessageAction;

import sdk.push.core.PushManager;

public class NotificationOnClickHandlerService extends Service {

    public static final String EXTRA_CLICKED = "ie.nordavex.extremepush.GCMIntenService.extras_push_clicked";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Message message = intent == null ? null : (Message) intent.getSerializableExtra(PushManager.EXTRA_MESSAGE);
        if (message != null) {
            String arrow = intent.getStringExtra("carouselButton");
            if (arrow != null) {
                Integer index = PushNotifier.carouselIndexes.get(message.id);
                int current = index == null ? 0 : index;
                PushNotifier.carouselIndexes.put(message.id, "rightButton".equals(arrow) ? current + 1 : current - 1);
                PushNotifier.buildNotification(this, message, null, true);
            } else {
                open(message, intent.getStringExtra(EXTRA_CLICKED));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    void open(Message message, String buttonId) {
        PushManager.initializer.initialize(this);
        PushManager.instance.record("push", message, "click", buttonId);
        NotificationManagerCompat.from(this).cancel(Integer.parseInt(message.id));
        MessageAction button = null;
        for (MessageAction a : message.actions) {
            if (a.id.equals(buttonId)) button = a;
        }
        if (button != null) {
            new ActionHitRequest(PushManager.instance.owner, this, button.id, button.title, null, null).execute();
        }
        if (message.data.containsKey("carouselImages")) {
            message = PushNotifier.resolveCarouselDeeplink(message);
        }
        boolean ownLink = button != null && (button.deeplink != null || button.url != null);
        String deeplink = ownLink ? button.deeplink : message.deeplink;
        String url = ownLink ? button.url : message.url;
        if (deeplink != null) {
            DeeplinkListener listener = PushSdk.instance == null ? null : PushSdk.instance.deeplinkListener;
            if (listener != null) {
                listener.deeplinkReceived(deeplink, message.data);
            }
            PushNotifier.handleDeeplink(deeplink);
        } else if (url != null) {
            PushNotifier.openUrl(this, url);
        } else {
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null) {
                startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
