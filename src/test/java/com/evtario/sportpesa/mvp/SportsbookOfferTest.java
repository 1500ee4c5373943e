package com.evtario.sportpesa.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.StandIn;
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.mvp.SportsbookSupport.Calls;
import com.evtario.sportpesa.mvp.betslip.BetSlipPresenter;
import com.evtario.sportpesa.mvp.betslip.BetSlipView;
import com.evtario.sportpesa.mvp.home.global_search.GlobalSearchPresenter;
import com.evtario.sportpesa.mvp.home.global_search.GlobalSearchView;
import com.evtario.sportpesa.mvp.jackpots.JackpotsPresenter;
import com.evtario.sportpesa.mvp.jackpots.JackpotsView;
import com.evtario.sportpesa.mvp.jackpots.JpPresenter;
import com.evtario.sportpesa.mvp.jackpots.JpView;
import com.evtario.sportpesa.mvp.live.LivePresenter;
import com.evtario.sportpesa.mvp.live.LiveView;
import com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsPresenter;
import com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs B/C (browsing, live, search, jackpots): the offer presenters reading the stand-in's fixtures. */
@RunWith(RobolectricTestRunner.class)
public class SportsbookOfferTest {
    private static StandInBackend backend;
    private Preferences pref;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @Before
    public void start() throws InterruptedException {
        pref = SportsbookSupport.startApp();
    }

    @Test
    public void appStartStoresSportsMarketsAndBetSlipRules() {
        List<Sport> sports = pref.getSportsList();
        assertEquals("Football", sports.get(0).getName());
        assertEquals("England", sports.get(0).getCountries().get(0).getName());
        assertEquals(1, pref.getDefaultMarkets().get(0).getSportId());
        assertEquals(30, pref.getBetSlipRestrictions().getMaxBetNum());
        assertEquals(0, BigDecimal.ONE.compareTo(pref.getBetSlipRestrictions().getMinBetSingle()));
        assertEquals(10, pref.getLiveBetRestrictions().getMultiMaxGames());
    }

    @Test
    public void searchFindsMatchesAndLiveGames() throws Exception {
        Calls<GlobalSearchView> view = new Calls<>(GlobalSearchView.class);
        GlobalSearchPresenter presenter = new GlobalSearchPresenter();
        presenter.attachView(view.view);
        presenter.searchEvents("a", new ArrayList<>(), 0, true, true, true);

        assertEquals("Football", view.await("setSports")[1]);
        List<?> found = (List<?>) view.await("setObject")[0];
        assertTrue(found.get(0) instanceof CommonDivider);
        assertTrue(found.stream().anyMatch(o -> o instanceof Match && "Arsenal".equals(((Match) o).getTeam1())));

        presenter.searchSuggestions("chel");
        assertEquals(List.of("Chelsea"), view.await("setSuggestions")[0]);
    }

    @Test
    public void liveEventsAndTheirMarkets() throws Exception {
        Calls<LiveView> live = new Calls<>(LiveView.class);
        LivePresenter presenter = new LivePresenter();
        presenter.attachView(live.view);
        presenter.getLiveEvents(10, false, true);
        LiveEvent event = (LiveEvent) ((List<?>) live.await("setObject")[0]).get(0);
        assertEquals("Juventus", event.getTeam1());
        assertEquals("FirstHalf", event.getState().getPeriod());
        presenter.unsubscribeToSocket();
        presenter.socket.close();

        Calls<LiveMarketsView> markets = new Calls<>(LiveMarketsView.class);
        LiveMarketsPresenter marketsPresenter = new LiveMarketsPresenter();
        marketsPresenter.attachView(markets.view);
        marketsPresenter.getLiveEvent(event.getId());
        LiveMarket threeWay = (LiveMarket) ((List<?>) markets.await("setObject")[0]).get(0);
        assertEquals("3 Way", threeWay.getName());
        assertEquals("1.70", threeWay.getSelections().get(0).getCurrOdds());
        marketsPresenter.unsubscribeToSocket();
        marketsPresenter.socket.close();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void megaJackpotQuickPickIsPlaced() throws Exception {
        BackendState.Player p = SportsbookSupport.login(backend, "50");
        Calls<JackpotsView> jackpots = new Calls<>(JackpotsView.class);
        JackpotsPresenter summary = new JackpotsPresenter();
        summary.attachView(jackpots.view);
        summary.getJackpotSummary();
        jackpots.await("setJackpotSummary");

        Calls<JpView> view = new Calls<>(JpView.class);
        JpPresenter presenter = new JpPresenter();
        presenter.attachView(view.view);
        presenter.getJackpots(false, false, true);
        assertEquals(3, ((List<?>) view.await("setObject")[0]).size());
        presenter.generateLuckyPick("3 Way", 0, true);
        Map<Long, Object> picks = (Map<Long, Object>) view.await("onLuckyPickGenerated")[0];
        picks.forEach((id, match) -> SportsbookSupport.addToSlip(id, match, 2));

        Calls<BetSlipView> slip = new Calls<>(BetSlipView.class);
        BetSlipPresenter bets = new BetSlipPresenter();
        bets.attachView(slip.view);
        bets.placeBets((List<Object>) slip.await("setObject")[0]);
        slip.await("showConfirmBetDialog");
        bets.onBetConfirmed();
        slip.await("refreshList");

        assertEquals(new BigDecimal("30.00"), backend.state().balance(p));
        assertEquals(3, backend.state().bets(p).get(0).jackpotPicks.size());
    }
}
