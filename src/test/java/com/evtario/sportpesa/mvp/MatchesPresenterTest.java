/*
 * Exercises MatchesPresenter directly after the app has started, with a MatchesView from Calls
 * that records every method call instead of drawing anything. Before each test the backend's clock
 * is fixed at ten hours after the start of the current day, and afterwards it goes back to
 * System.currentTimeMillis. Tests call getMatches, wait with await for the view call they expect,
 * and count the backend's requests by path to see whether a page was fetched.
 */
package com.evtario.sportpesa.mvp;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.mvp.home.matches.MatchesPresenter;
import com.evtario.sportpesa.mvp.home.matches.MatchesView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules of the match lists (B1) that the fixtures' screens do not reach: paging stops at an
 * empty page, and the not-found view shows only for a sport without games. The presenter runs
 * after the app's start (the splash screen), with a view that keeps its calls.
 */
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
        // 10 * 3_600_000L is 36,000,000 ms, so the clock reads 10:00 on the day that
        // getStartOfDayInMillis returns.
        long ten = DateUtils.getStartOfDayInMillis() + 10 * 3_600_000L;
        backend.state().setClock(() -> ten);
        AppSession.startApp();
        // A new recorder for every test, so no call from an earlier test can be read.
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
        // Worked example: a separator for Premier League with two children becomes Premier League
        // (2), and a match without a title becomes its home team, such as Arsenal.
        return ((List<?>) list).stream().map(o -> (Match) o).map(m -> m.isSeparatorItem()
                ? m.getCompetitionName() + " (" + m.getChildCount() + ")"
                : m.getTitle() != null ? m.getTitle() : m.getTeam1()).collect(Collectors.toList());
    }

    private static long requests(String path) {
        // Counts recorded requests ending with the path, so a request whose line has text after
        // the path is not counted.
        return backend.requests().stream().filter(r -> r.endsWith(path)).count();
    }

    @Test
    public void todayHasAHeaderPerCompetitionAndStopsPagingAtAnEmptyPage() throws Exception {
        presenter.getMatches(2, 1, false, false, false);
        // The first page for today yields one header per competition, with the game count in
        // brackets, followed by that competition's games.
        assertEquals(List.of("Premier League (2)", "Arsenal", "Liverpool", "LaLiga (1)", "Sevilla"), rows(view.await("setObject")[0]));

        long asked = requests("/matches/today");
        view.clear();
        // With the fourth argument true, exactly one more request to /matches/today must be sent.
        presenter.getMatches(2, 1, false, true, false);
        // noMoreItems turns true once that page comes back empty. Neither addObject nor
        // showNotFoundView may be called for it.
        idleUntil(() -> presenter.noMoreItems, 10000);
        assertEquals(asked + 1, requests("/matches/today"));
        assertNull(view.last("addObject"));
        assertNull(view.last("showNotFoundView"));

        // Once noMoreItems is set, the same call must send no request, so the count stays at asked
        // + 1.
        presenter.getMatches(2, 1, false, true, false);
        assertEquals(asked + 1, requests("/matches/today"));
    }

    @Test
    public void highlightsShowTodaysUnderTheirTitleAndNotFoundOnlyWithoutAny() throws Exception {
        presenter.getMatches(1, 2, false, false, false);
        // With arguments 1 and 2 the first list holds only Boston Celtics. A later addObject that
        // again includes Boston Celtics is awaited, and showNotFoundView must then have been
        // called with false.
        assertEquals(List.of("Boston Celtics"), rows(view.await("setObject")[0]));
        idleUntil(() -> view.last("addObject") != null && rows(view.last("addObject")[0]).contains("Boston Celtics"), 10000);
        assertEquals(false, view.last("showNotFoundView")[0]);

        view.clear();
        // The same call with 99 as the second argument must call showNotFoundView with true.
        presenter.getMatches(1, 99, false, false, false);
        assertEquals(true, view.await("showNotFoundView")[0]);
    }

    /** A view of the given interface that keeps each call's name and arguments. */
    static final class Calls<V> {
        final V view;
        private final List<Object[]> calls = new ArrayList<>();

        @SuppressWarnings("unchecked")
        Calls(Class<V> type) {
            // Every method of the view interface is routed here. Object's own methods are answered
            // without recording: equals compares identity, hashCode gives the identity hash, and
            // toString gives the interface's simple name.
            view = (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
                if (m.getDeclaringClass() == Object.class) {
                    return m.getName().equals("equals") ? proxy == args[0] : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
                }
                // Each call is stored with the method name at index 0 and the arguments after it,
                // so a call without arguments becomes a one-element array. The list's monitor
                // guards each add, read and clear.
                synchronized (calls) {
                    Object[] call = new Object[(args == null ? 0 : args.length) + 1];
                    call[0] = m.getName();
                    if (args != null) System.arraycopy(args, 0, call, 1, args.length);
                    calls.add(call);
                }
                // Every recorded method returns null, so the proxy fits only view methods that
                // return void or an object. A primitive return type would throw
                // NullPointerException on unboxing.
                return null;
            });
        }

        /** The arguments of the latest call of this name (waiting for one), without the name. */
        Object[] await(String name) throws InterruptedException {
            // Polls for up to 10000 ms and then reads again, so the result is null if no call of
            // that name came.
            idleUntil(() -> last(name) != null, 10000);
            return last(name);
        }

        Object[] last(String name) {
            synchronized (calls) {
                // Walks from the newest call backwards, so the latest call of that name wins. A
                // call without arguments returns an empty array, which stays distinct from null,
                // meaning never called.
                for (int i = calls.size() - 1; i >= 0; i--) {
                    if (calls.get(i)[0].equals(name)) {
                        Object[] args = new Object[calls.get(i).length - 1];
                        System.arraycopy(calls.get(i), 1, args, 0, args.length);
                        return args;
                    }
                }
            }
            return null;
        }

        void clear() {
            synchronized (calls) {
                calls.clear();
            }
        }
    }
}
