/*
 * Opens the start-playing activity with the intent from its own createIntent and checks that the
 * hand-over happens only once. The button is clicked and completeStartPlaying is then called
 * directly, yet exactly one start-playing broadcast may go out. The test also checks that the
 * activity finishes and that the username from the intent becomes the remembered username.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;

import java.util.List;

import broadcast.BroadcastActions;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job A10: the last registration screen, opened as the registration hosts open it. */
@RunWith(RobolectricTestRunner.class)
public class StartPlayingActivityTest {

    /**
     * Called only for its effect of making the backend available; the returned value is not kept.
     */
    @BeforeClass
    public static void startBackend() {
        StandIn.backend();
    }

    @After
    public void reset() {
        AuthTestSupport.resetGraphs();
    }

    @Test
    public void startPlayingHandsTheNewPlayerOnOnce() {
        Application app = RuntimeEnvironment.getApplication();
        StartPlayingActivity activity = Robolectric.buildActivity(StartPlayingActivity.class,
                StartPlayingActivity.createIntent(app, "0821234567", true)).setup().get();

        activity.findViewById(R.id.btn_start_playing).performClick();
        // A second completion right after the click; the count below shows it sends no second
        // start-playing broadcast.
        activity.completeStartPlaying();

        assertTrue(activity.isFinishing());
        assertEquals("0821234567", di.AppComponent.component.preferencesProvider.get().getRememberedUsername());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Counts only broadcasts with the start-playing action, so other broadcasts sent by the
        // app do not affect the check.
        long started = sent.stream().filter(i -> BroadcastActions.START_PLAYING_ACTION.equals(i.getAction())).count();
        assertEquals(1, started);
        // The assertion requires the last broadcast sent to carry the username under the key
        // "kusername".
        assertEquals("0821234567", sent.get(sent.size() - 1).getStringExtra("kusername"));
    }
}
