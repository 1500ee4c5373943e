package com.evtario.sportpesa.mvp;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import backend.StandInBackend;

import com.evtario.StandIn;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.mvp.SportsbookSupport.Calls;
import com.evtario.sportpesa.mvp.home.matches.MatchesPresenter;
import com.evtario.sportpesa.mvp.home.matches.MatchesView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the match lists (B1): headers by competition, paging by 20, highlights in two blocks, not found. */
@RunWith(RobolectricTestRunner.class)
public class MatchesPresenterTest {
    private static StandInBackend backend;
    private Calls<MatchesView> view;
    private MatchesPresenter presenter;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @Before
    public void start() throws InterruptedException {
        long ten = DateUtils.getStartOfDayInMillis() + 10 * 3_600_000L;
        backend.state().setClock(() -> ten);
        SportsbookSupport.startApp();
        view = new Calls<>(MatchesView.class);
        presenter = new MatchesPresenter();
        presenter.attachView(view.view);
        presenter.setMarketsList(new ArrayList<>());
        presenter.setTitleSeparators("Today");
    }

    @After
    public void realClock() {
        backend.state().setClock(System::currentTimeMillis);
    }

    /** A header as "competition (games)", a title as itself, a match by its home team. */
    private static List<String> rows(Object list) {
        return ((List<?>) list).stream().map(o -> (Match) o).map(m -> m.isSeparatorItem()
                ? m.getCompetitionName() + " (" + m.getChildCount() + ")"
                : m.getTitle() != null ? m.getTitle() : m.getTeam1()).collect(Collectors.toList());
    }

    private static long requests(String path) {
        return backend.requests().stream().filter(r -> r.endsWith(path)).count();
    }

    @Test
    public void todayHasAHeaderPerCompetitionAndStopsPagingAtAnEmptyPage() throws Exception {
        presenter.getMatches(2, 1, false, false, false);
        assertEquals(List.of("Premier League (2)", "Arsenal", "Liverpool", "LaLiga (1)", "Sevilla"), rows(view.await("setObject")[0]));

        long asked = requests("/matches/today");
        view.clear();
        presenter.getMatches(2, 1, false, true, false);
        idleUntil(() -> presenter.noMoreItems, 10000);
        assertEquals(asked + 1, requests("/matches/today"));
        assertNull(view.last("addObject"));
        assertNull(view.last("showNotFoundView"));

        presenter.getMatches(2, 1, false, true, false);
        assertEquals(asked + 1, requests("/matches/today"));
    }

    @Test
    public void upcomingHeadsEachCompetitionAndDayAndFiltersByCountryLeagueAndTeam() throws Exception {
        presenter.searchMatches(1, false, false, null, null, null, null);
        assertEquals(List.of("Premier League (2)", "Arsenal", "Liverpool", "LaLiga (1)", "Sevilla", "Premiership (1)",
                "Kaizer Chiefs", "Championship (1)", "Leeds United"), rows(view.await("setObject")[0]));

        view.clear();
        presenter.searchMatches(1, false, false, 10L, 106L, null, null);
        assertEquals(List.of("Championship (1)", "Leeds United"), rows(view.await("setObject")[0]));
        view.clear();
        presenter.searchMatches(1, false, false, null, null, null, "city");
        assertEquals(List.of("Premier League (1)", "Liverpool"), rows(view.await("setObject")[0]));
    }

    @Test
    public void highlightsShowTodaysUnderTheirTitleAndNotFoundOnlyWithoutAny() throws Exception {
        presenter.getMatches(1, 2, false, false, false);
        assertEquals(List.of("Boston Celtics"), rows(view.await("setObject")[0]));
        idleUntil(() -> view.last("addObject") != null && rows(view.last("addObject")[0]).contains("Boston Celtics"), 10000);
        assertEquals(false, view.last("showNotFoundView")[0]);

        view.clear();
        presenter.getMatches(1, 99, false, false, false);
        assertEquals(true, view.await("showNotFoundView")[0]);
    }
}
