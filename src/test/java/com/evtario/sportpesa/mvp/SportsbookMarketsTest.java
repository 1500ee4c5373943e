package com.evtario.sportpesa.mvp;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.StandIn;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.data.models.jengabet.JengabetResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.mvp.SportsbookSupport.Calls;
import com.evtario.sportpesa.mvp.bet_builder.BetBuilderPresenter;
import com.evtario.sportpesa.mvp.bet_builder.BetBuilderView;
import com.evtario.sportpesa.mvp.betslip.BetSlipPresenter;
import com.evtario.sportpesa.mvp.betslip.BetSlipView;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JP2020Presenter;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JP2020View;
import com.evtario.sportpesa.mvp.jengabets.JengabetsPresenter;
import com.evtario.sportpesa.mvp.jengabets.JengabetsView;
import com.evtario.sportpesa.mvp.jengabets.jengabet_detail.JengabetDetailPresenter;
import com.evtario.sportpesa.mvp.jengabets.jengabet_detail.JengabetDetailView;
import com.evtario.sportpesa.mvp.live.LivePresenter;
import com.evtario.sportpesa.mvp.live.LiveView;
import com.evtario.sportpesa.mvp.lucky_numbers.LNPresenter;
import com.evtario.sportpesa.mvp.lucky_numbers.LNView;
import com.evtario.sportpesa.mvp.more_markets.ByEventPresenter;
import com.evtario.sportpesa.mvp.more_markets.ByEventView;
import com.evtario.sportpesa.mvp.more_markets.MoreMarketsPresenter;
import com.evtario.sportpesa.mvp.more_markets.MoreMarketsView;
import com.evtario.sportpesa.mvp.settings.change_layout.ChangeLayoutPresenter;
import com.evtario.sportpesa.mvp.settings.change_layout.ChangeLayoutView;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs B5-B11, B13 (live and Jengabet bets), B24, B27, B31: match markets, Jengabets, live bets and the player's games settings. */
@RunWith(RobolectricTestRunner.class)
public class SportsbookMarketsTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @Before
    public void start() throws InterruptedException {
        SportsbookSupport.startApp();
    }

    @Test
    public void matchMarketsBySectionAndMarketHelp() throws Exception {
        Calls<MoreMarketsView> more = new Calls<>(MoreMarketsView.class);
        MoreMarketsPresenter presenter = new MoreMarketsPresenter();
        presenter.attachView(more.view);
        presenter.getMatchEvent(1, 9001);
        Match match = (Match) more.await("setMatchEvent")[0];
        assertEquals(List.of("all", "main", "goals"), more.await("setSectionTitles")[0]);

        Calls<ByEventView> view = new Calls<>(ByEventView.class);
        ByEventPresenter byEvent = new ByEventPresenter();
        byEvent.attachView(view.view);
        byEvent.setMatch(match);
        byEvent.getMarketsBySection(false, false, match.getId(), "main", 1);
        Market row = (Market) ((List<?>) view.await("addObject")[0]).get(0);
        assertEquals(3, row.getSelections().size());
        byEvent.getHelpText(match.getId(), 52);
        String help = (String) view.await("openHelpDialog")[0];
        assertTrue(help, help.contains("Over/Under 2.5"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void liveAndJengabetBetsArePlaced() throws Exception {
        BackendState.Player p = SportsbookSupport.login(backend, "100");
        Calls<LiveView> live = new Calls<>(LiveView.class);
        LivePresenter livePresenter = new LivePresenter();
        livePresenter.attachView(live.view);
        livePresenter.getLiveEvents(10, false, true);
        LiveEvent event = (LiveEvent) ((List<?>) live.await("setObject")[0]).get(0);
        livePresenter.socket.close();
        LiveMarket market = new LiveMarket(event.getId(), 10L, 1, "3 Way");
        event.setLiveMarketWithAllSelections(market);
        event.setChosenOddsSelections(new LiveSelection(900502L, "X", "X", "3.60"), true);
        SportsbookSupport.addToSlip(event.getId(), event, 4);

        Calls<JengabetsView> jengabets = new Calls<>(JengabetsView.class);
        JengabetsPresenter jengas = new JengabetsPresenter();
        jengas.attachView(jengabets.view);
        jengas.getJengabets(false, false);
        JengabetResponse game = (JengabetResponse) ((List<?>) jengabets.await("setObject")[0]).get(0);
        Calls<JengabetDetailView> detail = new Calls<>(JengabetDetailView.class);
        JengabetDetailPresenter details = new JengabetDetailPresenter();
        details.attachView(detail.view);
        details.getJengabetDetailItems(game.getId(), false, false);
        BetBuilderMarket built = (BetBuilderMarket) ((List<?>) detail.await("setObject")[0]).get(0);

        Calls<BetBuilderView> builder = new Calls<>(BetBuilderView.class);
        BetBuilderPresenter betBuilder = new BetBuilderPresenter();
        betBuilder.attachView(builder.view);
        betBuilder.setTeams(game.getId(), game.getTeam1(), game.getTeam2());
        betBuilder.betCreated(built.getId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Map<Long, Object> odds = (Map<Long, Object>) builder.await("setSelectedOdds")[0];
        assertEquals(2, ((BetBuilderMarket) odds.get(built.getId())).getLabels().size());
        SportsbookSupport.addToSlip(built.getId(), odds.get(built.getId()), 5);

        Calls<BetSlipView> slip = new Calls<>(BetSlipView.class);
        BetSlipPresenter bets = new BetSlipPresenter();
        bets.attachView(slip.view);
        bets.setLiveBetPlacedSuccessMsg("%s %s %s %s %s %s");
        bets.placeBets((List<Object>) slip.await("setObject")[0]);
        slip.await("showConfirmBetDialog");
        bets.onBetConfirmed();
        idleUntil(() -> backend.state().bets(p).size() == 2, 10000);

        List<BackendState.Bet> placed = backend.state().bets(p);
        assertEquals(new BigDecimal("80.00"), backend.state().balance(p));
        assertTrue(placed.stream().anyMatch(b -> "live".equals(b.type) && b.picks.get(0).selectionId == 900502L));
        assertTrue(placed.stream().anyMatch(b -> "jengabet".equals(b.type) && b.picks.get(0).selectionId == built.getId()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void luckyNumbersTokenJp2020PrizesAndMarketsLayout() throws Exception {
        BackendState.Player p = SportsbookSupport.login(backend, "0");
        Calls<LNView> ln = new Calls<>(LNView.class);
        new LNPresenter().attachView(ln.view);
        LuckyNumbersParameters parameters = (LuckyNumbersParameters) ln.await("configureLuckyNumbersWidget")[1];
        assertTrue(parameters.getToken().startsWith("ln-"));

        Calls<JP2020View> jp2020 = new Calls<>(JP2020View.class);
        new JP2020Presenter().attachView(jp2020.view);
        assertEquals("3", ((List<JpPrize>) jp2020.await("setJp2020Prizes")[0]).get(0).getJpTitle());
        assertTrue(((String) jp2020.await("configureJp2020Widget")[0]).contains("/widgets/jp2020?timeZone="));

        Calls<ChangeLayoutView> layout = new Calls<>(ChangeLayoutView.class);
        ChangeLayoutPresenter presenter = new ChangeLayoutPresenter();
        presenter.attachView(layout.view);
        presenter.changeLayout(true, "multiple");
        idleUntil(() -> "2".equals(backend.state().setting(p, "marketLayout")), 10000);
    }
}
