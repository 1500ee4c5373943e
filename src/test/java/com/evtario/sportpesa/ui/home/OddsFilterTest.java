/*
 * Tests the home highlights list through MatchesViewModel at a fixed time of day. They cover the
 * odds-filter spinner, the "(top team)" marking and the " boosted" odds labels, paging of the
 * filtered list on scroll, and the jackpot banner on the sports page. Each UI test starts from
 * AppSession.startMain() and reads the screen through visibleTexts. The last test calls
 * MatchesViewModel.markTopTeams directly on matches built from JSON.
 */
package com.evtario.sportpesa.ui.home;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StandInBackend;

import com.google.gson.Gson;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.home.matches.MatchesHostFragment;
import com.evtario.sportpesa.ui.home.matches.MatchesListFragment;
import com.evtario.sportpesa.ui.home.matches.MatchesViewModel;
import com.evtario.sportpesa.za.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * B1 through MatchesViewModel, from the app's start: the highlights' odds filter (the popular
 * games at or above the odds, then the sport's other matches), the top teams and the jackpot
 * banner; the top-team marking rule.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class OddsFilterTest {
    /**
     * Shared by every test of the class; its state holds the clock the games' start times are
     * measured against.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    /** The games start at fixed hours of today (10:00 plus their startsInMinutes). */
    @Before
    public void morning() {
        // 10 × 3,600,000 ms = 36,000,000 ms after midnight, which is 10:00 today. The clock then
        // returns this same constant, so time does not move during a test.
        long ten = DateUtils.getStartOfDayInMillis() + 10 * 3_600_000L;
        backend.state().setClock(() -> ten);
    }

    @After
    public void realClock() {
        // Puts the system clock back after each test, so the fixed 10:00 does not reach later
        // tests that use this backend.
        backend.state().setClock(System::currentTimeMillis);
    }

    /** The highlights once loaded: the odds filter and the games, then today's games under their title. */
    static MatchesListFragment highlights(MainActivity main) throws InterruptedException {
        MatchesHostFragment host = HomeTabsTest.homePage(main, 0);
        MatchesListFragment list = host.matchesListFragment;
        // The wait covers the filter's label, a game row and an adapter item titled "Today's
        // highlights". Only then are both halves of the list loaded.
        idleUntil(() -> visibleTexts(list.getView()).containsAll(List.of("All odds", "Arsenal"))
                && list.matchesAdapter.items.stream().anyMatch(m -> "Today's highlights".equals(((Match) m).getTitle())), 10000);
        return list;
    }

    @Test
    public void oddsFilterShowsThePopularGamesAtOrAboveTheOddsThenAllOddsTheHighlightsAgain() throws Exception {
        MatchesListFragment list = highlights(AppSession.startMain());
        // The spinner has four odds choices; index 2 is the one labelled "Odds 2.00 and up".
        assertEquals(4, list.spOddsFilter.getCount());

        list.spOddsFilter.setSelection(2);
        // Waiting for Kaizer Chiefs and for Sevilla to disappear shows that the filtered list has
        // replaced the highlights.
        idleUntil(() -> visibleTexts(list.getView()).contains("Kaizer Chiefs") && !visibleTexts(list.getView()).contains("Sevilla"), 10000);
        List<String> texts = visibleTexts(list.getView());
        assertEquals("Odds 2.00 and up", ((TextView) list.spOddsFilter.getSelectedView()).getText().toString());
        // Passing texts.toString() as the message prints the whole screen when the assertion
        // fails.
        assertFalse(texts.toString(), texts.contains("Today's highlights") || texts.contains("Leeds United"));
        // The popular games in their ranking: Liverpool's game before Arsenal's, which starts earlier.
        assertTrue(texts.toString(), texts.indexOf("Liverpool (top team)") < texts.indexOf("Arsenal (top team)"));
        // Odds rows read as outcome, two spaces, odds, e.g. "X  2.90".
        assertTrue(texts.toString(), texts.containsAll(List.of("England - Premier League", "Orlando Pirates", "X  2.90")));

        // Index 0, "All odds", brings back the unfiltered highlights with their title.
        list.spOddsFilter.setSelection(0);
        idleUntil(() -> visibleTexts(list.getView()).containsAll(List.of("Sevilla", "Today's highlights", "Arsenal")), 10000);
    }

    @Test
    public void topTeamsAreMarkedAndTheirFavouriteOddsBoosted() throws Exception {
        MatchesListFragment list = highlights(AppSession.startMain());
        // The second spinner entry keeps Sevilla, which the 2.00 filter drops, so more rows are on
        // screen for the marking checks.
        list.spOddsFilter.setSelection(1);
        idleUntil(() -> visibleTexts(list.getView()).containsAll(List.of("Sevilla (top team)", "Kaizer Chiefs")), 10000);
        List<String> texts = visibleTexts(list.getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Liverpool (top team)", "Arsenal (top team)",
                "1  2.40 boosted", "1  2.10 boosted", "1  1.90 boosted", "Chelsea", "2  3.30", "Valencia")));
        // Kaizer Chiefs is listed but is not a top team, so its name gets no suffix, and no 2.60
        // home odds is boosted.
        assertFalse(texts.toString(), texts.contains("Kaizer Chiefs (top team)") || texts.contains("1  2.60 boosted"));
    }

    @Test
    @Config(qualifiers = "w400dp-h640dp")
    public void scrollingTheFilteredHighlightsAddsTheSportsMatchesAtOrAboveTheOdds() throws Exception {
        MatchesListFragment list = highlights(AppSession.startMain());
        list.spOddsFilter.setSelection(2);
        // The popular games of 2.00 and up shown in place of the highlights.
        idleUntil(() -> list.matchesAdapter.getItemCount() == 5 && !visibleTexts(list.getView()).contains("Sevilla"), 10000);

        RecyclerView recycler = list.getView().findViewById(R.id.recycler_view);
        // Scrolls far past the end to trigger loading of the next page.
        recycler.scrollBy(0, 5000);
        // The sport's matches of 2.00 and up, by start: Arsenal's and Liverpool's games, then Kaizer Chiefs'.
        idleUntil(() -> list.matchesAdapter.getItemCount() == 10, 10000);
        // Copies items 5 to 9 so that later adapter changes cannot alter the checked list. Indexes
        // 1, 2 and 4 are checked; 0 and 3 are not.
        List<Object> added = new ArrayList<>(list.matchesAdapter.items.subList(5, 10));
        assertEquals("Arsenal", ((Match) added.get(1)).getTeam1());
        assertEquals("Liverpool", ((Match) added.get(2)).getTeam1());
        assertEquals("Kaizer Chiefs", ((Match) added.get(4)).getTeam1());
        recycler.scrollBy(0, 5000);
        // A second scroll only reaches the last page, and the count stays at 10, so no further
        // match qualifies.
        idleUntil(() -> list.viewModel.isLastPage, 10000);
        assertEquals(10, list.matchesAdapter.getItemCount());
    }

    @Test
    public void jackpotBannerShowsOverTheSportsListOnceTheJackpotsAreKnown() throws Exception {
        MainActivity main = AppSession.startMain();
        MatchesListFragment home = highlights(main);
        // Before the jackpots have been loaded, the banner is hidden.
        assertEquals(View.GONE, home.tvJpBanner.getVisibility());

        // tabTypes.indexOf maps a tab type to its position. Opening tab type 5 loads the jackpots,
        // which shows "3 games · stake ZAR 20.0", and tab type 2 then opens the sports list.
        main.tabLayout.getTabAt(main.tabTypes.indexOf(5)).view.performClick();
        idleUntil(() -> visibleTexts(main.navigator.getCurrentFragment().getView()).contains("3 games · stake ZAR 20.0"), 10000);
        main.tabLayout.getTabAt(main.tabTypes.indexOf(2)).view.performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof MatchesHostFragment, 10000);
        View sports = main.navigator.getCurrentFragment().getView();
        // The banner joins both jackpots into one line: the Mega Jackpot's 3 games, then the
        // Jackpot's 2.
        idleUntil(() -> visibleTexts(sports).containsAll(List.of("England",
                "Mega Jackpot: predict 3 games and win. Jackpot: predict 2 games")), 10000);
    }

    /** A game of two teams with a 3 Way market of these odds (home, draw, away). */
    static Match match(long team1, long team2, String home, String draw, String away) {
        // Gson's fromJson(String) parses leniently, which accepts the single-quoted JSON. The odds
        // stay strings exactly as given, and only ids, market 10 and its three selections are set.
        return new Gson().fromJson("{'competitors': [{'id': " + team1 + "}, {'id': " + team2 + "}], 'markets': [{'id': 10, "
                + "'selections': [{'odds': '" + home + "'}, {'odds': '" + draw + "'}, {'odds': '" + away + "'}]}]}", Match.class);
    }

    static Competitor team(long id) {
        // Only the id is set; the top-team list is matched against it.
        return new Gson().fromJson("{'id': " + id + "}", Competitor.class);
    }

    @Test
    public void aTopTeamIsMarkedAndItsOddsBoostedOnlyWhereItIsTheFavourite() {
        Match favourite = match(1, 2, "1.50", "3.00", "4.00");
        Match underdog = match(3, 1, "1.50", "3.00", "4.00");
        Match level = match(1, 4, "2.50", "3.00", "2.50");
        // Teams 1 and 4 are top teams. In favourite, team 1 is at home at 1.50, the lowest odds,
        // so it is marked and selection 0 is boosted. In underdog, team 1 is away at 4.00 against
        // the home side's 1.50, so it is marked but not boosted. In level, teams 1 and 4 share
        // 2.50, so both are boosted.
        MatchesViewModel.markTopTeams(null, List.of(team(1), team(4)), List.of(favourite, underdog, level), false);

        assertTrue(favourite.getCompetitors().get(0).isTopTeam());
        assertFalse(favourite.getCompetitors().get(1).isTopTeam());
        assertTrue(favourite.get3WayMarket().getSelections().get(0).isBoosted());
        // The away team is a top team, but the home team is the favourite: nothing is boosted.
        assertFalse(underdog.getCompetitors().get(0).isTopTeam());
        assertTrue(underdog.getCompetitors().get(1).isTopTeam());
        assertFalse(underdog.get3WayMarket().getSelections().get(0).isBoosted());
        assertFalse(underdog.get3WayMarket().getSelections().get(2).isBoosted());
        // Two top teams at the same lowest odds are both boosted; the draw never is.
        assertTrue(level.get3WayMarket().getSelections().get(0).isBoosted());
        assertTrue(level.get3WayMarket().getSelections().get(2).isBoosted());
        assertFalse(level.get3WayMarket().getSelections().get(1).isBoosted());
    }
}
