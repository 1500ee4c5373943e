/*
 * Drives the push library from a delivered message through to the inbox answers. Two messages
 * arrive through the GCM listener service, and each test step waits until the backend has recorded
 * that message's "present" impression. Next, the first notification's tap is replayed through the
 * click handler, and the test waits for its "click" impression. After that, the badge and fetch
 * requests run, and their results are read from the DisplayUtils bus and from the gcmlib_pref
 * preferences.
 */
package app.push.request;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.util.DisplayUtils;

import backend.PushRoutes;
import backend.StandInBackend;

import com.evtario.StandIn;
import com.google.android.gms.gcm.GcmListenerService;

import ie.nordavex.extremepush.NotificationOnClickHandlerService;
import ie.nordavex.extremepush.api.model.InboxMessage;
import ie.nordavex.extremepush.google.GCMListenerService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.push.core.PushManager;

/**
 * The inbox rules the push service answers from what it recorded: the badge counts the messages shown and not yet
 * opened; the inbox lists the messages shown, and its refresh time and address are kept while the inbox is on.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxBadgeRequestTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    /** Idles the main looper, letting time pass, until the condition holds (impressions wait for the batch before). */
    static void passUntil(java.util.function.BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        // Each round advances the main looper's clock by 200 ms, so delayed posts such as batched
        // impression sends become due. A plain idle would never reach them.
        idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return condition.getAsBoolean();
        }, timeoutMs);
    }

    /**
     * This is a substring match on the report body, so it only finds id, type and action when they
     * appear in exactly that order and with no spaces.
     */
    static boolean reported(String id, String action) {
        return PushRoutes.of(backend).reports("impressionsHit").stream()
                .anyMatch(r -> r.body.toString().contains("\"id\":\"" + id + "\",\"type\":\"push\",\"action\":\"" + action + "\""));
    }

    static void deliver(String id, String title) throws InterruptedException {
        // The message extra carries an id, a title and an alert as JSON, which is the form the
        // listener service reads.
        Intent gcm = new Intent(GcmListenerService.ACTION_RECEIVE).putExtra("message",
                "{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"alert\":\"text\"}");
        Robolectric.buildService(GCMListenerService.class, gcm).create().startCommand(0, 1);
        // Waiting for this message's "present" report means each message counts as shown before
        // the next step runs.
        passUntil(() -> reported(id, "present"), 5000);
    }

    @Test
    public void badgeCountsShownMessagesNotOpenedAndTheInboxListsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The inbox is switched on before any message arrives, so the recorded deliveries fall
        // inside the time the inbox is on.
        app.getSharedPreferences("gcmlib_pref", 0).edit().putBoolean("SHARED_INBOX_ENABLED", true).apply();
        deliver("5001", "Free bet");
        deliver("5002", "Cash out now");
        // The notification is looked up under the message id, 5001.
        Notification first = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(5001);
        // The content intent's saved intent is sent to the click handler service, just as a tap on
        // the notification would send it.
        Robolectric.buildService(NotificationOnClickHandlerService.class,
                shadowOf(first.contentIntent).getSavedIntent()).create().startCommand(0, 2);
        passUntil(() -> reported("5001", "click"), 5000);

        List<Object> posted = new ArrayList<>();
        // Every event posted on the bus is collected here, so both the badge count and the inbox
        // message can be checked.
        DisplayUtils.getBus().register(posted::add);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        new InboxBadgeRequest(PushManager.instance.owner, app, new WeakReference<>(screen)).execute();
        // The badge is waited on until it is not negative. Two messages were shown and one was
        // opened, so the expected count is 2 - 1 = 1.
        idleUntil(() -> InboxManager.badge(app) >= 0, 5000);
        assertEquals(1, InboxManager.badge(app));
        assertTrue(posted.contains(1));

        new InboxFetchRequest(PushManager.instance.owner, app).execute();
        idleUntil(() -> posted.stream().anyMatch(e -> e instanceof InboxMessage), 5000);
        InboxMessage inbox = (InboxMessage) posted.stream().filter(e -> e instanceof InboxMessage).findFirst().get();
        assertTrue(inbox.html, inbox.html.contains("Free bet") && inbox.html.contains("Cash out now"));
        // These two values are the refresh interval and the inbox address that the fetch answer
        // left stored in the preferences.
        assertEquals(300L, app.getSharedPreferences("gcmlib_pref", 0).getLong("SHARED_INBOX_INVALIDATION_INTERVAL", 0));
        assertEquals(backend.baseUrl() + "push/inbox/", app.getSharedPreferences("gcmlib_pref", 0).getString("SHARED_INBOX_URL", null));
    }
}
