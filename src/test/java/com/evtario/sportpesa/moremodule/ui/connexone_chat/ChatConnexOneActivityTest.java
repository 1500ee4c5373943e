/*
 * Starts the main screen, presses its live chat button and builds the chat activity from the
 * intent that press started. It then checks the page the WebView loads and the toolbar title. No
 * language is set in this test, so the page is requested with _locale=en.
 */
package com.evtario.sportpesa.moremodule.ui.connexone_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.moremodule.MoreScreens;
import com.evtario.sportpesa.moremodule.R;
import com.evtario.sportpesa.ui.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StandInBackend;

/** Job M7: live chat, opened as the main shell's chat button opens it; the page is the config's ConnexOne chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatConnexOneActivityTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @After
    public void reset() {
        com.evtario.sportpesa.authmodule.AuthTestSupport.resetGraphs();
    }

    @Test
    public void chatPageOfTheConfigInTheAppLanguage() throws Exception {
        MainActivity main = AppSession.startMain();
        main.fabLiveChat.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Replaying the intent the button started means the activity gets exactly the extras the
        // main shell sends.
        ChatConnexOneActivity activity = Robolectric.buildActivity(ChatConnexOneActivity.class, intent).setup().get();

        String url = MoreScreens.loadedUrl(activity.getWindow().getDecorView(), R.id.wv_terms_and_conditions);
        // Worked example: with base URL B, the expected address is B followed by the chat path and
        // _locale=en, and the page text must then begin with status 200.
        assertEquals(backend.baseUrl() + "web/chat/connexone?_locale=en", url);
        assertTrue(MoreScreens.page(url).startsWith("200 "));
        assertEquals(activity.getString(R.string.connext_one_title), activity.tbTermAndConditions.getTitle().toString());
    }
}
