/*
 * Opens the More tab, then its "How to play" row, and checks that the guide list holds four
 * entries. Picking the third guide must load a page under /how-to-play/en/. The page is then
 * fetched over HTTP from the backend with java.net.http, so the test checks the served content and
 * not only the URL.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.za.R;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job B34 from the More tab's "How to play" row: the guides, and a guide's page in the player's language. */
@RunWith(RobolectricTestRunner.class)
public class HowToPlayTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @Test
    public void aGuideOpensItsPageInThePlayersLanguage() throws Exception {
        MainActivity main = AppSession.startMain();
        // Tab type 9 leads to MoreFragment, with a longer wait of 10000 than the other steps.
        main.tabLayout.getTabAt(main.tabTypes.indexOf(9)).select();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof MoreFragment, 10000);
        main.findViewById(R.id.v_how_to_play).performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof HowToPlayFragment, 5000);
        HowToPlayFragment guides = (HowToPlayFragment) main.navigator.getCurrentFragment();
        assertEquals(4, guides.lvGuides.getAdapter().getCount());

        // Position and id 2 pick the third guide. No view is passed, since the list's item click
        // handler is what opens the detail screen.
        guides.lvGuides.performItemClick(null, 2, 2);
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof HowToPlayDetailFragment, 5000);
        HowToPlayDetailFragment guide = (HowToPlayDetailFragment) main.navigator.getCurrentFragment();
        // The URL is set once the detail fragment loads its web view, so it is read only after it
        // is non-null.
        idleUntil(() -> shadowOf(guide.webView).getLastLoadedUrl() != null, 5000);
        String url = shadowOf(guide.webView).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/how-to-play/en/bet.html"));
        // The real HTTP fetch proves the backend serves the English "bet" guide at that URL with
        // the expected list item.
        String page = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(page, page.contains("<li>Open the bet slip and enter your stake.</li>"));
    }
}
