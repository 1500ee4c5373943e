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

import java.util.List;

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
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    static void deliver(String message) {
        Intent gcm = new Intent(GcmListenerService.ACTION_RECEIVE).putExtra("from", "512903617785").putExtra("message", message);
        Robolectric.buildService(GCMListenerService.class, gcm).create().startCommand(0, 1);
    }

    static Notification shown(int id) {
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    static List<PushRoutes.Report> impressions(String action) {
        return PushRoutes.of(backend).reports("impressionsHit").stream()
                .filter(r -> r.body.toString().contains("\"id\":\"1001\"") && r.body.toString().contains("\"action\":\"" + action + "\""))
                .collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void deliveredMessageShowsItsNotificationAndItsTapOpensTheCasinoSection() throws Exception {
        AppSession.startApp();
        deliver("{\"id\":\"1001\",\"title\":\"Weekend jackpot\",\"alert\":\"R10 million up for grabs\","
                + "\"picture\":\"" + backend.baseUrl() + "cdn/push/jackpot.png\",\"deeplink\":\"Casino\","
                + "\"data\":{\"priority\":\"1\"},\"buttons\":[{\"id\":\"bet\",\"title\":\"Bet now\"},{\"id\":\"later\",\"title\":\"Later\"}]}");
        idleUntil(() -> shown(1001) != null, 5000);

        Notification n = shown(1001);
        assertEquals("Weekend jackpot", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("R10 million up for grabs", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("xp_priority_channel", n.getChannelId());
        assertEquals(2, n.actions.length);
        assertEquals("Bet now", n.actions[0].title.toString());
        assertEquals("Later", n.actions[1].title.toString());

        // the system runs the image job the notifier scheduled: the notification comes back with its picture
        JobScheduler jobs = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo job = jobs.getAllPendingJobs().get(0);
        assertEquals(ImageHandlerJobService.class.getName(), job.getService().getClassName());
        Robolectric.buildService(ImageHandlerJobService.class).create().get().onStartJob(
                new JobParameters(null, null, job.getId(), null, null, null, 0, false, false, false, null, null, null));
        idleUntil(() -> shown(1001).extras.containsKey(Notification.EXTRA_PICTURE), 5000);
        assertNotNull(shown(1001).extras.getParcelable(Notification.EXTRA_PICTURE));

        // the tap: its content intent starts the click service, which opens the main screen at the casino
        Intent tap = shadowOf(shown(1001).contentIntent).getSavedIntent();
        Robolectric.buildService(NotificationOnClickHandlerService.class, tap).create().startCommand(0, 2);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof CasinoFragment, 5000);
        assertEquals("Casino", main.tabLayout.getTabAt(main.tabLayout.getSelectedTabPosition()).getText());
        assertNull(shown(1001));

        idleUntil(() -> !impressions("present").isEmpty() && !impressions("click").isEmpty(), 5000);
    }
}
