/*
 * Feeds push payloads to GCMListenerService as GCM receive intents and checks the notifications
 * Robolectric's NotificationManager keeps, the jobs left in JobScheduler, the activities the click
 * service starts and the reports the backend records. deliver starts the service for one JSON
 * message, and shown looks up a notification by the message's numeric id. passUntil moves the main
 * looper's clock forward so delayed report batches get sent, and reported then finds a report by
 * message id and action. set writes gcmlib_pref flags before a delivery to switch silent mode and
 * immediate processing.
 */
package ie.nordavex.extremepush.google;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import backend.PushRoutes;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.ui.MainActivity;
import com.google.android.gms.gcm.GcmListenerService;

import ie.nordavex.extremepush.NotificationOnClickHandlerService;
import ie.nordavex.extremepush.util.ImageHandlerJobService;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs X1-X4: a push message that GCM delivers to GCMListenerService shows its notification (title, text, action
 * buttons, then its picture once the image job has run); a tap on it opens the main screen at the section its deep
 * link names; the push service is told that the message was shown and opened.
 */
@RunWith(RobolectricTestRunner.class)
public class GCMListenerServiceTest {
    /**
     * Shared by all tests in the class and created once in startBackend.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    /**
     * The payload travels as a JSON string in the "message" extra; building, creating and starting
     * the service runs its onStartCommand once per call.
     */
    static void deliver(String message) {
        Intent gcm = new Intent(GcmListenerService.ACTION_RECEIVE).putExtra("from", "512903617785").putExtra("message", message);
        Robolectric.buildService(GCMListenerService.class, gcm).create().startCommand(0, 1);
    }

    /**
     * The notification id is the message's id, so message "1001" is looked up under 1001; null
     * when none is shown or it has been cancelled.
     */
    static Notification shown(int id) {
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    /** Idles the main looper, letting time pass, until the condition holds (impressions wait for the batch before). */
    static void passUntil(java.util.function.BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        // idleFor advances the looper clock by 200 ms per check, so tasks posted with a delay also
        // run, not only those already due.
        idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return condition.getAsBoolean();
        }, timeoutMs);
    }

    /**
     * The pattern requires the id and then the action inside the same braces of the report body,
     * so a report like {"id":"1001",...,"action":"click"} matches while an action from another
     * object does not.
     */
    static boolean reported(String messageId, String action) {
        return PushRoutes.of(backend).reports("impressionsHit").stream().anyMatch(r -> r.body.toString()
                .matches(".*\\{[^}]*\"id\":\"" + messageId + "\"[^}]*\"action\":\"" + action + "\".*"));
    }

    /**
     * apply writes to disk later, but the in-memory preferences change at once, so the next
     * delivery already sees the flag.
     */
    static void set(String key, boolean value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("gcmlib_pref", 0).edit().putBoolean(key, value).apply();
    }

    @Test
    public void deliveredMessageShowsItsNotificationAndItsTapOpensTheCasinoSection() throws Exception {
        // The app is started first so the push SDK has its channels and deep-link listener before
        // the message arrives.
        AppSession.startApp();
        deliver("{\"id\":\"1001\",\"title\":\"Weekend jackpot\",\"alert\":\"R10 million up for grabs\","
                + "\"picture\":\"" + backend.baseUrl() + "cdn/push/jackpot.png\",\"deeplink\":\"Casino\","
                + "\"data\":{\"priority\":\"1\"},\"buttons\":[{\"id\":\"bet\",\"title\":\"Bet now\"},{\"id\":\"later\",\"title\":\"Later\"}]}");
        // The notification is posted asynchronously after delivery, hence the wait.
        idleUntil(() -> shown(1001) != null, 5000);

        Notification n = shown(1001);
        assertEquals("Weekend jackpot", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("R10 million up for grabs", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // data.priority "1" puts the message on the priority channel; without it, as in the third
        // test, the default channel is used.
        assertEquals("xp_priority_channel", n.getChannelId());
        assertEquals(2, n.actions.length);
        assertEquals("Bet now", n.actions[0].title.toString());
        assertEquals("Later", n.actions[1].title.toString());

        // the system runs the image job the notifier scheduled: the notification comes back with its picture
        JobScheduler jobs = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Relies on the image job being the first pending job, as the class-name check below
        // confirms.
        JobInfo job = jobs.getAllPendingJobs().get(0);
        assertEquals(ImageHandlerJobService.class.getName(), job.getService().getClassName());
        // JobParameters carry the scheduled job's id so the service finds the work for this
        // message; onStartJob is called directly, as the system would.
        Robolectric.buildService(ImageHandlerJobService.class).create().get().onStartJob(
                new JobParameters(null, null, job.getId(), null, null, null, 0, false, false, false, null, null, null));
        // The notification is reposted under the same id, now with its picture.
        idleUntil(() -> shown(1001).extras.containsKey(Notification.EXTRA_PICTURE), 5000);
        assertNotNull(shown(1001).extras.getParcelable(Notification.EXTRA_PICTURE));

        // the tap: its content intent starts the click service, which opens the main screen at the casino
        Intent tap = shadowOf(shown(1001).contentIntent).getSavedIntent();
        Robolectric.buildService(NotificationOnClickHandlerService.class, tap).create().startCommand(0, 2);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // Starting MainActivity with the opened intent lets it act on the "Casino" deep link and
        // select that tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof CasinoFragment, 5000);
        assertEquals("Casino", main.tabLayout.getTabAt(main.tabLayout.getSelectedTabPosition()).getText());
        // Handling the tap cancels the notification.
        assertNull(shown(1001));

        // Both impressions are checked: "present" from showing and "click" from the tap.
        passUntil(() -> reported("1001", "present") && reported("1001", "click"), 5000);
    }

    @Test
    public void inSilentModeOnlyItsDeliveryIsReportedAndWithoutImmediateProcessingTheMessageIsShownAtOnce() throws Exception {
        set("SHARED_SILENT", true);
        // In silent mode nothing is posted, yet delivery still reports "present".
        deliver("{\"id\":\"2001\",\"title\":\"Kept\",\"alert\":\"not shown\"}");
        passUntil(() -> reported("2001", "present"), 5000);
        assertNull(shown(2001));

        set("SHARED_SILENT", false);
        set("SHARED_IMMEDIATE_PROCESSING", false);
        deliver("{\"id\":\"2002\",\"title\":\"Odds boost\",\"alert\":\"Boosted odds tonight\"}");
        // No wait here: with immediate processing off, the notification already exists when
        // deliver returns.
        assertEquals("Odds boost", shown(2002).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void aMessageWithoutTitleOrImageShowsTheAppNameAndItsWholeTextOnTheDefaultChannel() throws Exception {
        deliver("{\"id\":\"3001\",\"alert\":\"Your bet slip is waiting: two games kick off in an hour\"}");
        idleUntil(() -> shown(3001) != null, 5000);
        Notification n = shown(3001);
        // Without a title the notification falls back to the app's name.
        assertEquals("SportPesa", n.extras.getString(Notification.EXTRA_TITLE));
        // The full text is kept in the big-text style, so a long message is not cut.
        assertEquals("Your bet slip is waiting: two games kick off in an hour",
                n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals("xp_default_channel", n.getChannelId());
        JobScheduler jobs = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // No picture means no image job is scheduled.
        assertTrue(jobs.getAllPendingJobs().isEmpty());
    }

    @Test
    public void aButtonTapReportsItsActionAndOpensItsOwnAddressAndADismissIsReported() throws Exception {
        deliver("{\"id\":\"4001\",\"title\":\"New casino game\",\"alert\":\"Try it\",\"deeplink\":\"Casino\","
                + "\"buttons\":[{\"id\":\"rules\",\"title\":\"Rules\",\"url\":\"https://rules.test/game\"}]}");
        idleUntil(() -> shown(4001) != null, 5000);
        // The delete intent is taken before the button tap, while the notification is still
        // posted.
        PendingIntent delete = shown(4001).deleteIntent;

        Intent button = shadowOf(shown(4001).actions[0].actionIntent).getSavedIntent();
        Robolectric.buildService(NotificationOnClickHandlerService.class, button).create().startCommand(0, 1);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A button with its own url opens that address as ACTION_VIEW instead of the message's
        // "Casino" deep link.
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://rules.test/game", open.getDataString());
        // The button tap is reported separately as actionHit, naming the button's id.
        idleUntil(() -> PushRoutes.of(backend).reports("actionHit").stream().anyMatch(r -> "rules".equals(r.field("action_id"))), 5000);

        // Delivers the delete intent straight to the receiver, as the system does when the
        // notification is swiped away.
        new ie.nordavex.extremepush.receivers.CoreBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(),
                shadowOf(delete).getSavedIntent());
        // The dismiss is reported as an impression with action "dismiss".
        passUntil(() -> reported("4001", "dismiss"), 5000);
    }

    @Test
    public void aSoundNamedWithoutAnExtensionPlaysTheAppsSoundOfThatName() throws Exception {
        deliver("{\"id\":\"5001\",\"title\":\"Goal\",\"alert\":\"Arsenal 1 - 0 Chelsea\",\"sound\":\"goal\"}");
        idleUntil(() -> shown(5001) != null, 5000);
        assertEquals("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/raw/goal",
                shown(5001).sound.toString());
    }
}
