/*
 * Opens the global search from the header icon, types a query and confirms it as the keyboard's
 * search action. It waits for a named result row in resultsAdapter and then checks either the
 * selected sport or the screen a tapped row opens. Chelsea leads to the pre-match
 * MoreMarketsFragment (alternativeId 9001), and Juventus leads to the live LiveMarketsFragment
 * (eventId 9005).
 */
package com.evtario.sportpesa.ui.home.global_search;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;

import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;
import com.evtario.sportpesa.za.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job B12 from the main screen's search icon: the found sports, a result row opens its match (pre-match or live). */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        // Started once for the class; every test runs against this backend.
        backend = StandIn.backend();
    }

    /** Opens the search screen from the header's search icon. */
    private static GlobalSearchFragment openSearch(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.img_search).performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof GlobalSearchFragment, 5000);
        return (GlobalSearchFragment) main.navigator.getCurrentFragment();
    }

    /** Searches the text and answers the result row of this match once it shows. */
    private static int search(GlobalSearchFragment search, String text, String match) throws InterruptedException {
        search.etSearch.setText(text);
        // setText alone does not search; onEditorAction with IME_ACTION_SEARCH runs the search as
        // the keyboard's search key would.
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // getPosition is below 0 until the row exists; the position is read again once the wait
        // ends.
        idleUntil(() -> search.resultsAdapter.getPosition(match) >= 0, 10000);
        return search.resultsAdapter.getPosition(match);
    }

    /** Searches the text from the header's search icon and taps the result row of this match. */
    private static void openResult(MainActivity main, String text, String match) throws InterruptedException {
        GlobalSearchFragment search = openSearch(main);
        int row = search(search, text, match);
        // Clicks the row with a null view and the id equal to the position, which is enough for
        // the list's item-click listener.
        search.lvResults.performItemClick(null, row, row);
    }

    @Test
    public void aSearchWithoutTheSportShownShowsItsOwnSport() throws Exception {
        GlobalSearchFragment search = openSearch(AppSession.startMain());
        search(search, "Chelsea", "Arsenal - Chelsea");
        // The sports spinner follows the results: Football for Chelsea, then Basketball for Boston
        // on the same screen.
        assertEquals("Football", search.spSports.getSelectedItem());
        search(search, "Boston", "Boston Celtics - Miami Heat");
        assertEquals("Basketball", search.spSports.getSelectedItem());
    }

    @Test
    public void aResultRowOpensItsMatch() throws Exception {
        MainActivity main = AppSession.startMain();
        openResult(main, "Chelsea", "Arsenal - Chelsea");
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof MoreMarketsFragment, 5000);
        // The pre-match screen is opened with the match's alternativeId.
        assertEquals(9001, ((MoreMarketsFragment) main.navigator.getCurrentFragment()).alternativeId);

        openResult(main, "Juventus", "Juventus - AC Milan");
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof LiveMarketsFragment, 5000);
        // A live match opens LiveMarketsFragment, keyed by eventId rather than alternativeId.
        assertEquals(9005, ((LiveMarketsFragment) main.navigator.getCurrentFragment()).eventId);
    }
}
