/*
 * Drives the main activity under Robolectric against one backend that is shared by every test, to
 * check the Jenga tab. openJengaTab selects the tab and waits until its list and league spinner
 * are filled, and each test starts a fresh main screen before calling it. From there the tests
 * click rows to reach JengabetDetailFragment, pick entries in the league spinner, or swap a
 * fixture's markets in the backend. Because that backend outlives each test, a swapped fixture is
 * put back in a finally block. Every wait goes through idleUntil with a limit, never a fixed
 * pause.
 */
package com.evtario.sportpesa.ui.jengabets;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import backend.StandInBackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.jengabets.jengabet_details.JengabetDetailFragment;
import com.evtario.sportpesa.za.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * B8, B9: the Jenga tab of the main screen lists the games with ready-made JengaBets, by league; a
 * game opens its JengaBets, one of which the slip holds.
 */
@RunWith(RobolectricTestRunner.class)
public class JengabetsTabTest {
    /**
     * Created once in startBackend and kept for the whole class, so a change to its fixtures stays
     * visible to later tests unless the test undoes it.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    /**
     * Checks that the tab at the position of type 3 in tabTypes is labelled "Jenga" before
     * selecting it, so a reordered tab bar fails on the label and not on a later lookup. Requiring
     * more than one spinner entry means at least one league besides "All leagues" has arrived, and
     * requiring a laid-out child means getChildAt(0) is safe for the callers.
     */
    private static JengabetsFragment openJengaTab(MainActivity main) throws InterruptedException {
        assertEquals("Jenga", main.tabLayout.getTabAt(main.tabTypes.indexOf(3)).getText());
        main.tabLayout.getTabAt(main.tabTypes.indexOf(3)).select();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof JengabetsFragment, 5000);
        JengabetsFragment jenga = (JengabetsFragment) main.navigator.getCurrentFragment();
        idleUntil(() -> jenga.recyclerView.getChildCount() > 0 && jenga.leaguesAdapter.getCount() > 1, 5000);
        return jenga;
    }

    @Test
    public void jengaTabListsTheGamesWithJengaBetsAndOpensOne() throws Exception {
        MainActivity main = AppSession.startMain();
        JengabetsFragment jenga = openJengaTab(main);
        // One list shows the league heading and the team names together, so a single visibleTexts
        // check covers both.
        assertTrue(visibleTexts(jenga.recyclerView).containsAll(java.util.List.of("Premier League", "Arsenal", "Chelsea")));

        jenga.recyclerView.getChildAt(0).performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof JengabetDetailFragment, 5000);
        JengabetDetailFragment detail = (JengabetDetailFragment) main.navigator.getCurrentFragment();
        // The detail adapter fills after the screen is shown, so its items must be present before
        // its views are read.
        idleUntil(() -> detail.detailAdapter.items.size() > 0, 5000);
        assertTrue(visibleTexts(detail.getView()).containsAll(java.util.List.of("Arsenal", "Chelsea")));
    }

    @Test
    public void leagueFilterShowsThePickedLeaguesGamesOnly() throws Exception {
        MainActivity main = AppSession.startMain();
        JengabetsFragment jenga = openJengaTab(main);
        // Entry 0 is the catch-all "All leagues", followed by the leagues in the order checked
        // here. The filter steps below rely on index 2 being LaLiga.
        assertEquals(java.util.List.of("All leagues", "Premier League", "LaLiga"),
                java.util.List.of(jenga.leaguesAdapter.getItem(0), jenga.leaguesAdapter.getItem(1), jenga.leaguesAdapter.getItem(2)));
        assertTrue(visibleTexts(jenga.recyclerView).containsAll(java.util.List.of("Arsenal", "Sevilla")));

        // Picking LaLiga must drop the Premier League game, so the wait is on Arsenal leaving
        // rather than on Sevilla, which is listed either way.
        jenga.spLeagues.setSelection(2);
        idleUntil(() -> !visibleTexts(jenga.recyclerView).contains("Arsenal"), 5000);
        assertTrue(visibleTexts(jenga.recyclerView).contains("Sevilla"));

        jenga.spLeagues.setSelection(0);
        idleUntil(() -> visibleTexts(jenga.recyclerView).containsAll(java.util.List.of("Arsenal", "Sevilla")), 5000);
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    public void allLeaguesListsTheFootballGamesOnly() throws Exception {
        // The basketball game gets a second market for this test, so it has bet-builder markets too.
        JsonArray fixture = backend.fixtures().fixture(9004).getAsJsonArray("markets");
        // The served array is a deep copy, so the original array stays untouched and can be put
        // back unchanged in the finally block.
        JsonArray served = fixture.deepCopy();
        // The market is copied before its id and name change, so the first market of the original
        // array keeps id and name as they were.
        JsonObject market = fixture.get(0).getAsJsonObject().deepCopy();
        market.addProperty("id", 21);
        market.addProperty("name", "1st Half Winner");
        served.add(market);
        backend.fixtures().fixture(9004).add("markets", served);
        try {
            JengabetsFragment jenga = openJengaTab(AppSession.startMain());
            assertEquals("All leagues", jenga.leaguesAdapter.getItem(0));
            assertTrue(visibleTexts(jenga.recyclerView).containsAll(java.util.List.of("Arsenal", "Sevilla")));
            // Even with a second market, the basketball game must not appear under "All leagues",
            // which lists only the football games.
            assertFalse(visibleTexts(jenga.recyclerView).contains("Boston Celtics"));
        } finally {
            // Puts the untouched original array back, even when an assertion above fails, so later
            // tests see the data-file fixture.
            backend.fixtures().fixture(9004).add("markets", fixture);
        }
    }

    @Test
    public void aSecondJengaBetTakesTheFirstsPlaceAndLeavesTheSlipWhenTakenOff() throws Exception {
        MainActivity main = AppSession.startMain();
        openJengaTab(main).recyclerView.getChildAt(0).performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof JengabetDetailFragment, 5000);
        JengabetDetailFragment detail = (JengabetDetailFragment) main.navigator.getCurrentFragment();
        // Rows 1 and 2 are clicked below, so at least three children must be laid out first.
        idleUntil(() -> detail.recyclerView.getChildCount() > 2, 5000);

        detail.recyclerView.getChildAt(1).performClick();
        idleUntil(() -> "1".equals(main.tvBetslipCount.getText().toString()), 5000);
        // The odds of row 2 are read before its click, so they can be compared with the slip's
        // odds once that row has replaced the first pick.
        String second = ((TextView) detail.recyclerView.getChildAt(2).findViewById(R.id.tv_odds)).getText().toString();
        detail.recyclerView.getChildAt(2).performClick();
        // The count stays "1" when the second pick replaces the first, so only the change in the
        // slip's odds shows the swap has happened.
        idleUntil(() -> second.equals(main.tvBetslipOdds.getText().toString()), 5000);
        assertEquals("1", main.tvBetslipCount.getText().toString());
        assertFalse(detail.recyclerView.getChildAt(1).isSelected());
        assertTrue(detail.recyclerView.getChildAt(2).isSelected());

        // Clicking the picked row again takes it off the slip. The count goes to "0", the odds
        // view is hidden, and neither row stays selected.
        detail.recyclerView.getChildAt(2).performClick();
        idleUntil(() -> "0".equals(main.tvBetslipCount.getText().toString()), 5000);
        assertEquals(View.GONE, main.tvBetslipOdds.getVisibility());
        assertFalse(detail.recyclerView.getChildAt(1).isSelected() || detail.recyclerView.getChildAt(2).isSelected());
    }
}
