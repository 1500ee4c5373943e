package com.evtario.sportpesa.mvp.betslip;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.StandIn;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.betlip.BetSlipType;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.mvp.SportsbookSupport;
import com.evtario.sportpesa.mvp.SportsbookSupport.Calls;
import com.evtario.sportpesa.mvp.bet_history.DraveNorDetailsPresenter;
import com.evtario.sportpesa.mvp.bet_history.DraveNorDetailsView;
import com.evtario.sportpesa.mvp.bet_history.DraveNorPresenter;
import com.evtario.sportpesa.mvp.bet_history.DraveNorView;
import com.evtario.sportpesa.mvp.home.matches.MatchesPresenter;
import com.evtario.sportpesa.mvp.home.matches.MatchesView;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs B (bet slip, bet history): a match from the offer picked onto the slip, the slip built and
 * placed by BetSlipPresenter against the stand-in backend, and the rules checked before the bet.
 */
@RunWith(RobolectricTestRunner.class)
public class BetSlipPresenterTest {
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

    /** Today's first match from the match list, with its 3 Way outcome picked onto the pre-match slip. */
    private Match pickFirstMatch(int outcome) throws InterruptedException {
        Calls<MatchesView> view = new Calls<>(MatchesView.class);
        MatchesPresenter matches = new MatchesPresenter();
        matches.attachView(view.view);
        matches.getMatches(2, 1, false, false, false);
        Match match = null;
        for (Object o : (List<?>) view.await("setObject")[0]) {
            if (!((Match) o).isSeparatorItem()) {
                match = (Match) o;
                break;
            }
        }
        Selection selection = match.get3WayMarket().getSelections().get(outcome);
        match.setChosenOddsSelections(selection, true);
        SportsbookSupport.addToSlip(match.getId(), match, 1);
        return match;
    }

    private static BetSlipPresenter openSlip(Calls<BetSlipView> view) {
        BetSlipPresenter presenter = new BetSlipPresenter();
        presenter.attachView(view.view);
        return presenter;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> slips(Calls<BetSlipView> view) throws InterruptedException {
        return (List<Object>) view.await("setObject")[0];
    }

    @Test
    public void placedBetLowersTheBalanceAndShowsInTheHistory() throws Exception {
        BackendState.Player p = SportsbookSupport.login(backend, "100");
        Match match = pickFirstMatch(0);
        Calls<BetSlipView> view = new Calls<>(BetSlipView.class);
        BetSlipPresenter presenter = openSlip(view);
        List<Object> slips = slips(view);
        BetSlipType slip = (BetSlipType) slips.get(0);
        assertEquals(0, new BigDecimal("10").compareTo(slip.getBetMoneySum()));

        presenter.placeBets(slips);
        view.await("showConfirmBetDialog");
        presenter.onBetConfirmed();
        view.await("refreshList");

        assertEquals(2, slip.getItemType());
        assertEquals(new BigDecimal("90.00"), backend.state().balance(p));
        BackendState.Bet bet = backend.state().bets(p).get(0);
        assertEquals(match.getId(), bet.picks.get(0).fixtureId);
        assertTrue(slip.getSuccessMsg(), slip.getSuccessMsg().contains("B" + bet.id));
        assertNull(pref.getSelectedOddsPreMatch());

        Calls<DraveNorView> history = new Calls<>(DraveNorView.class);
        DraveNorPresenter bets = new DraveNorPresenter();
        bets.attachView(history.view);
        bets.searchDraveNorItems(false, true, "all");
        DraveNor row = (DraveNor) ((List<?>) history.await("setObject")[0]).get(0);
        assertEquals(bet.id, row.getID());
        assertEquals("SB", row.getTypeBet());
        assertEquals("active", row.getBetStatus());
        assertEquals("10.00", row.getBetAmount());

        Calls<DraveNorDetailsView> details = new Calls<>(DraveNorDetailsView.class);
        DraveNorDetailsPresenter detailsPresenter = new DraveNorDetailsPresenter();
        detailsPresenter.attachView(details.view);
        detailsPresenter.getDraveNorDetails(false, false, row);
        assertEquals(1, details.await("setTitle")[0]);
    }

    @Test
    public void slipRulesAreCheckedBeforeAnyBet() throws Exception {
        pickFirstMatch(1);
        Calls<BetSlipView> guest = new Calls<>(BetSlipView.class);
        BetSlipPresenter asGuest = openSlip(guest);
        asGuest.placeBets(slips(guest));
        guest.await("showLoginDialog");

        BackendState.Player p = SportsbookSupport.login(backend, "5");
        pref.setPreMatchAmount(new BigDecimal("0.50"));
        Calls<BetSlipView> view = new Calls<>(BetSlipView.class);
        BetSlipPresenter presenter = openSlip(view);
        presenter.placeBets(slips(view));
        Object[] err = view.await("showMoneyErrMsg");
        assertEquals(R.string.minimum_bet_amount, err[3]);
        assertEquals(0, BigDecimal.ONE.compareTo((BigDecimal) err[5]));

        view.clear();
        presenter.setNewAmount(1, new BigDecimal("20"));
        presenter.setSelectedOdds();
        presenter.placeBets(slips(view));
        view.await("showUnverifiedDialog");
        assertNull(view.last("showConfirmBetDialog"));
        assertTrue(backend.state().bets(p).isEmpty());
    }

    @Test
    public void changedOddsAreRefusedAndTheSlipShowsTheNewPrice() throws Exception {
        BackendState.Player p = SportsbookSupport.login(backend, "100");
        Match match = pickFirstMatch(2);
        Selection picked = match.getChosenOddsSelections().iterator().next();
        String price = picked.getOdds();
        picked.setOdds("9.99");
        SportsbookSupport.addToSlip(match.getId(), match, 1);
        pref.setAcceptOddsChange(false);

        Calls<BetSlipView> view = new Calls<>(BetSlipView.class);
        BetSlipPresenter presenter = openSlip(view);
        presenter.placeBets(slips(view));
        view.await("showConfirmBetDialog");
        presenter.onBetConfirmed();

        assertEquals(R.string.the_odds_have_changed, view.await("showErrWarnMessage")[3]);
        Match stored = (Match) pref.getSelectedOddsPreMatch().get(match.getId());
        assertEquals(price, stored.getChosenOddsSelections().iterator().next().getOdds());
        assertTrue(backend.state().bets(p).isEmpty());
        assertEquals(new BigDecimal("100.00"), backend.state().balance(p));
    }

    @Test
    public void expiredSessionEndsInTokenExpired() throws Exception {
        SportsbookSupport.login(backend, "100");
        pickFirstMatch(0);
        Calls<BetSlipView> view = new Calls<>(BetSlipView.class);
        BetSlipPresenter presenter = openSlip(view);
        List<Object> slips = slips(view);
        backend.state().expireSession(pref.getAccessToken());

        presenter.placeBets(slips);
        idleUntil(() -> view.last("onTokenExpired") != null, 10000);
        assertEquals("Token expired", view.last("onTokenExpired")[1]);
    }
}
