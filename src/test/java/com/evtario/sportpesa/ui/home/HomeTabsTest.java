/*
 * Exercises the main activity's home tabs, the sports tab, a match's markets and a prematch deep
 * link against the backend that StandIn.backend() returns. Before each test the backend's clock is
 * fixed at 10:00 today, and after each it is set back to the system clock, so every run sees the
 * same game times and the same lists. Helpers find a visible TextView by its exact text, tap it or
 * its parent row, and idle the main looper. homePage switches the home fragment to a tab by index
 * and returns that tab's page from the pager adapter. Tests that change a fixture put it back in a
 * finally block.
 */
package com.evtario.sportpesa.ui.home;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.StandInBackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.home.matches.MatchesHostFragment;
import com.evtario.sportpesa.ui.more_markets.ByEventFragment;
import com.evtario.sportpesa.ui.more_markets.ByJengaBetEventFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;
import com.evtario.sportpesa.za.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** B1-B7 from the app's start: the home and sports tabs' match lists, odds to the slip, the market picker, a match's markets and its Jengabet tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class HomeTabsTest {
    /**
     * Set once before any test; each test starts its own MainActivity against it.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    /** The games start at fixed hours of today (10:00 plus their startsInMinutes). */
    @Before
    public void morning() {
        // Ten hours of 3,600,000 ms after the start of the day that DateUtils gives: for a day
        // starting at 0 this is 36,000,000 ms, which is 10:00.
        long ten = DateUtils.getStartOfDayInMillis() + 10 * 3_600_000L;
        // The supplier returns the same instant on every call, so time does not move on during the
        // test.
        backend.state().setClock(() -> ten);
    }

    @After
    public void realClock() {
        // Puts the system clock back, so the fixed instant lasts no longer than the test.
        backend.state().setClock(System::currentTimeMillis);
    }

    /**
     * Depth-first search that skips any subtree whose root is not VISIBLE and matches only the
     * full text of a TextView; it returns null when nothing matches.
     */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row (the text's parent) that shows this text. */
    static void tapRow(View root, String text) {
        ((View) withText(root, text).getParent()).performClick();
        // Idling runs the work the click posted, such as fragment changes, before the caller
        // checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(View root, String text) {
        // A text that no visible view shows makes withText return null, and this line then throws
        // NullPointerException.
        withText(root, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static MatchesHostFragment homePage(MainActivity main, int tab) throws InterruptedException {
        // The home fragment may not be current yet when the activity is first set up, so this
        // waits up to 10 s.
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof HomeFragment, 10000);
        HomeFragment home = (HomeFragment) main.navigator.getCurrentFragment();
        // Clicking the tab's view selects it as a user's tap would.
        home.tlHome.getTabAt(tab).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The page is taken from the pager adapter at the same index as the tab that was tapped.
        return (MatchesHostFragment) home.pagerAdapter.getItem(tab);
    }

    @Test
    public void homeHighlightsOddsGoToTheSlipAndAMatchOpensItsMarkets() throws Exception {
        MainActivity main = AppSession.startMain();
        MatchesHostFragment highlights = homePage(main, 0);
        // the sports row and the sport's market come with the sports tree, which on a first start may come after the highlights
        idleUntil(() -> visibleTexts(highlights.getView()).containsAll(List.of("Arsenal", "Today's highlights", "Football", "3 Way")), 10000);
        List<String> texts = visibleTexts(highlights.getView());
        // Passing the whole text list as the message shows on failure what the screen actually
        // held.
        assertTrue(texts.toString(), texts.containsAll(List.of("Football", "Basketball", "3 Way", "Today's highlights", "Chelsea", "Kaizer Chiefs", "1  2.10", "X  3.40")));
        // The block with id ll_jp_promo stays hidden on the highlights page.
        assertEquals(View.GONE, highlights.getView().findViewById(R.id.ll_jp_promo).getVisibility());

        // Tapping the same odds twice adds the pick and then removes it, so the slip count goes to
        // 1 and back to 0.
        tap(highlights.getView(), "1  2.10");
        idleUntil(() -> "1".equals(main.tvBetslipCount.getText().toString()), 5000);
        assertTrue(withText(highlights.getView(), "1  2.10").isSelected());
        tap(highlights.getView(), "1  2.10");
        idleUntil(() -> "0".equals(main.tvBetslipCount.getText().toString()), 5000);

        // The text's parent is the match row, which opens that match's markets.
        tapRow(highlights.getView(), "Sevilla");
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof MoreMarketsFragment, 5000);
        Fragment markets = main.navigator.getCurrentFragment();
        idleUntil(() -> visibleTexts(markets.getView()).containsAll(List.of("All", "Main", "Valencia", "3 Way", "X  3.50")), 10000);
        tap(markets.getView(), "X  3.50");
        idleUntil(() -> "1".equals(main.tvBetslipCount.getText().toString()), 5000);

        // The slip holds the pick: 10.00 on X at 3.50.
        main.llBetslip.performClick();
        // The potential win of 35.00 is the 10.00 stake times the 3.50 odds; the wait also needs
        // the dialog to exist before its window is read.
        idleUntil(() -> main.betSlipDialog.getDialog() != null
                && visibleTexts(main.betSlipDialog.getDialog().getWindow().getDecorView()).containsAll(List.of("1 picks", "ZAR 35.00")), 10000);
    }

    @Test
    public void sportsTabShowsCountriesThenLeaguesThenALeaguesMatches() throws Exception {
        MainActivity main = AppSession.startMain();
        // Selects the main tab whose entry in tabTypes is 2; indexOf gives its position in the tab
        // layout.
        main.tabLayout.getTabAt(main.tabTypes.indexOf(2)).view.performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof MatchesHostFragment, 10000);
        View sports = main.navigator.getCurrentFragment().getView();
        idleUntil(() -> visibleTexts(sports).containsAll(List.of("Football", "Basketball", "England", "Spain", "South Africa")), 10000);

        // Tapping a country's row lists its leagues, and tapping a league's row lists that
        // league's matches.
        tapRow(sports, "England");
        idleUntil(() -> visibleTexts(sports).containsAll(List.of("Premier League", "Championship")), 5000);
        tapRow(sports, "Premier League");
        idleUntil(() -> visibleTexts(sports).containsAll(List.of("Arsenal", "Liverpool", "England - Premier League")), 10000);
        // A team from another league must not show in this league's list.
        assertFalse(visibleTexts(sports).contains("Leeds United"));

        tapRow(sports, "Basketball");
        // Switching sport replaces the country list, so a country of the first sport disappears.
        idleUntil(() -> visibleTexts(sports).contains("USA") && !visibleTexts(sports).contains("England"), 10000);
    }

    @Test
    public void marketPickerChangesTheOddsShownAndSavesTheCustomMarket() throws Exception {
        // The player is logged in before the activity starts, and a custom market is saved in
        // preferences for this session.
        AppSession.logIn(backend);
        MainActivity main = AppSession.startMain();
        MatchesHostFragment today = homePage(main, 2);
        idleUntil(() -> visibleTexts(today.getView()).containsAll(List.of("Arsenal", "Sevilla", "1  2.10")), 10000);
        // This tab leaves out a game that the highlights page shows.
        assertFalse(visibleTexts(today.getView()).contains("Kaizer Chiefs"));

        // The picker is opened only after the default market's name has loaded.
        idleUntil(() -> "3 Way".equals(today.tvSelectMarket.getText().toString()), 10000);
        today.tvSelectMarket.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View picker = today.matchesListFragment.marketDialog.getDialog().findViewById(R.id.ll_markets);
        // The over/under lines appear as rows of their own after their market's row, and the list
        // holds exactly these texts.
        assertEquals(List.of("3 Way", "Over/Under", "1.5", "2.5"), visibleTexts(picker));
        tap(picker, "2.5");

        idleUntil(() -> visibleTexts(today.getView()).contains("Over  1.85"), 5000);
        assertEquals("Total Goals Over/Under 2.5", today.tvSelectMarket.getText().toString());
        assertFalse(visibleTexts(today.getView()).contains("1  2.10"));
        idleUntil(() -> today.prefs.getCustomMarkets() != null && today.prefs.getCustomMarkets().get(0).getMarkets()
                .stream().anyMatch(m -> m.getSpecValue() == 2.5), 5000);

        // the picker's over/under row gives the saved line again
        today.tvSelectMarket.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the over/under row itself, not a line, brings back the saved 2.5 line.
        tapRow(today.matchesListFragment.marketDialog.getDialog().findViewById(R.id.ll_markets), "Over/Under");
        // The wait ends once the list fragment has dropped its reference to the closed picker.
        idleUntil(() -> today.matchesListFragment.marketDialog == null, 5000);
        assertEquals("Total Goals Over/Under 2.5", today.tvSelectMarket.getText().toString());
    }

    @Test
    public void aMatchWithBetBuilderMarketsShowsItsJengabetTab() throws Exception {
        MainActivity main = AppSession.startMain();
        MatchesHostFragment highlights = homePage(main, 0);
        idleUntil(() -> visibleTexts(highlights.getView()).contains("Arsenal"), 10000);
        tapRow(highlights.getView(), "Arsenal");
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof MoreMarketsFragment, 5000);
        MoreMarketsFragment markets = (MoreMarketsFragment) main.navigator.getCurrentFragment();
        // The Jengabet tab only shows up after loading and is the last tab, so the test waits for
        // more than one tab and checks the last one's title.
        idleUntil(() -> markets.tlTop.getTabCount() > 1
                && "Jengabet".equals(String.valueOf(markets.tlTop.getTabAt(markets.tlTop.getTabCount() - 1).getText())), 10000);

        markets.tlTop.getTabAt(markets.tlTop.getTabCount() - 1).view.performClick();
        // The fragment for the pager's current item is taken from the adapter's list after the tab
        // click.
        Fragment jengabet = markets.tabAdapter.fragments.get(markets.viewPager.getCurrentItem());
        idleUntil(() -> visibleTexts(jengabet.getView()).contains("3 Way - 1 And Total Goals Over/Under 2.5 - Over"), 10000);
    }

    @Test
    @Config(qualifiers = "w400dp-h640dp")
    public void scrollingToTheEndOfAMatchsMarketsShowsItsNextMarkets() throws Exception {
        // Arsenal's game gets 24 more markets for this test: two pages of 20 in all.
        JsonArray fixture = backend.fixtures().fixture(9001).getAsJsonArray("markets");
        // The copy is served and the original array is kept aside for the restore in the finally
        // block.
        JsonArray served = fixture.deepCopy();
        for (int i = 1; i <= 24; i++) {
            // Each extra market copies the first market and gets ids 501 to 524 and names "Corners
            // 1" to "Corners 24".
            JsonObject market = fixture.get(0).getAsJsonObject().deepCopy();
            market.addProperty("id", 500 + i);
            market.addProperty("name", "Corners " + i);
            served.add(market);
        }
        backend.fixtures().fixture(9001).add("markets", served);
        try {
            MainActivity main = AppSession.startMain();
            MatchesHostFragment highlights = homePage(main, 0);
            idleUntil(() -> visibleTexts(highlights.getView()).contains("Arsenal"), 10000);
            tapRow(highlights.getView(), "Arsenal");
            idleUntil(() -> main.navigator.getCurrentFragment() instanceof MoreMarketsFragment, 5000);
            MoreMarketsFragment markets = (MoreMarketsFragment) main.navigator.getCurrentFragment();
            // 24 added markets plus the fixture's own give 27 served; the first page holds 20, so
            // the wait is for exactly 20 items.
            idleUntil(() -> markets.tabAdapter.fragments.size() > 0
                    && ((ByEventFragment) markets.tabAdapter.fragments.get(0)).adapter != null
                    && ((ByEventFragment) markets.tabAdapter.fragments.get(0)).adapter.items.size() == 20, 10000);
            ByEventFragment all = (ByEventFragment) markets.tabAdapter.fragments.get(0);

            // A scroll far past the end reaches the bottom of the list, which makes the next page
            // load.
            all.recyclerView.scrollBy(0, 20000);
            idleUntil(() -> all.adapter.items.stream().anyMatch(m -> "Corners 24".equals(((Market) m).getName())), 10000);
            // 27 = the first page of 20 plus 7 from the second page.
            assertEquals(27, all.adapter.items.size());
        } finally {
            // Puts the original array back even if the test fails, so other tests see the usual
            // markets.
            backend.fixtures().fixture(9001).add("markets", fixture);
        }
    }

    @Test
    public void pullingAMatchsMarketsDownShowsTheMarketsAgain() throws Exception {
        MainActivity main = AppSession.startMain();
        MatchesHostFragment highlights = homePage(main, 0);
        idleUntil(() -> visibleTexts(highlights.getView()).contains("Arsenal"), 10000);
        tapRow(highlights.getView(), "Arsenal");
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof MoreMarketsFragment, 5000);
        MoreMarketsFragment markets = (MoreMarketsFragment) main.navigator.getCurrentFragment();
        idleUntil(() -> markets.tabAdapter.fragments.size() > 0
                && visibleTexts(markets.tabAdapter.fragments.get(0).getView()).contains("Total Goals Over/Under 1.5"), 10000);
        ByEventFragment all = (ByEventFragment) markets.tabAdapter.fragments.get(0);
        // Recording the request count lets the wait confirm that the refresh really asked the
        // backend again.
        int asked = backend.requests().size();

        // what the list's pull-down (its SwipeRefreshLayout) calls
        all.onRefresh();
        // The wait also needs the refresh indicator to stop, so the texts below are read after the
        // reload ends.
        idleUntil(() -> backend.requests().size() > asked && !all.swipeRefreshLayout.isRefreshing(), 10000);
        List<String> texts = visibleTexts(all.getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("3 Way", "1  2.10", "Total Goals Over/Under 1.5")));
        // The reload must not leave the empty-state text in place of the markets.
        assertFalse(texts.contains("No markets available"));
    }

    @Test
    public void leavingAMatchsMarketsLetsGoOfItsJengabetTab() throws Exception {
        MainActivity main = AppSession.startMain();
        MatchesHostFragment highlights = homePage(main, 0);
        idleUntil(() -> visibleTexts(highlights.getView()).contains("Arsenal"), 10000);
        tapRow(highlights.getView(), "Arsenal");
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof MoreMarketsFragment, 5000);
        MoreMarketsFragment markets = (MoreMarketsFragment) main.navigator.getCurrentFragment();
        idleUntil(() -> markets.tlTop.getTabCount() > 1
                && "Jengabet".equals(String.valueOf(markets.tlTop.getTabAt(markets.tlTop.getTabCount() - 1).getText())), 10000);
        markets.tlTop.getTabAt(markets.tlTop.getTabCount() - 1).view.performClick();
        // Once the Jengabet tab is shown, its fragment appears among the activity's listeners.
        idleUntil(() -> main.listeners.stream().anyMatch(l -> l instanceof ByJengaBetEventFragment), 10000);

        main.onBackPressed();
        // Also waits for the markets fragment to be detached, which getActivity() returning null
        // shows.
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof HomeFragment && markets.getActivity() == null, 5000);
        // After leaving, no Jengabet fragment is left registered on the activity.
        assertFalse(main.listeners.stream().anyMatch(l -> l instanceof ByJengaBetEventFragment));
    }

    @Test
    public void upcomingFilterNarrowsTheMatchesByCountryLeagueAndTeam() throws Exception {
        MainActivity main = AppSession.startMain();
        MatchesHostFragment upcoming = homePage(main, 3);
        View list = upcoming.matchesListFragment.getView();
        // no page of all countries is still coming in when the filter narrows the list
        idleUntil(() -> upcoming.countriesAdapter.getCount() == 4 && !upcoming.matchesListFragment.presenter.isLoading
                && visibleTexts(list).containsAll(List.of("Arsenal", "Sevilla", "Kaizer Chiefs", "Leeds United", "England - Championship")), 10000);

        // Picking position 1 of the countries spinner narrows the list to one country's games.
        upcoming.spCountries.setSelection(1);
        idleUntil(() -> visibleTexts(list).containsAll(List.of("Arsenal", "Leeds United")) && !visibleTexts(list).contains("Sevilla"), 10000);
        // For the chosen country the leagues spinner holds 3 entries, and position 2 then narrows
        // the list to one league.
        assertEquals(3, upcoming.leaguesAdapter.getCount());
        upcoming.spLeagues.setSelection(2);
        idleUntil(() -> visibleTexts(list).contains("Leeds United") && !visibleTexts(list).contains("Arsenal"), 10000);

        // Reset brings back the games of every country before the team search runs.
        tap(upcoming.getView(), "Reset");
        idleUntil(() -> visibleTexts(list).containsAll(List.of("Arsenal", "Sevilla", "Leeds United")), 10000);
        upcoming.etFilterSearch.setText("liver");
        // IME_ACTION_SEARCH runs the search as the keyboard's search key would; matching is by
        // part of the team name.
        upcoming.etFilterSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> visibleTexts(list).contains("Liverpool") && !visibleTexts(list).contains("Leeds United"), 10000);
    }

    @Test
    public void prematchDeepLinkKeepsTheMatchOpenUntilTheHomeTabIsTapped() throws Exception {
        // The app is started before the activity is built from the deep-link intent.
        AppSession.startApp();
        // The intent carries "Prematch", "1" and "9001"; 9001 is the same fixture id whose markets
        // the tests above change.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createDeepLinkIntent(org.robolectric.RuntimeEnvironment.getApplication(), "Prematch", "1", "9001"))
                .setup().get();
        // The match's markets must open straight from the link, without going through the home
        // tab.
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof MoreMarketsFragment
                && visibleTexts(main.navigator.getCurrentFragment().getView()).contains("Chelsea"), 10000);

        // Only a tap on the first main tab brings the home fragment back.
        main.tabLayout.getTabAt(0).view.performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof HomeFragment, 5000);
    }
}
