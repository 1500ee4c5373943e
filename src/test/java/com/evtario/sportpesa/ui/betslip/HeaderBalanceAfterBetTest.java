package com.evtario.sportpesa.ui.betslip;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.StandIn;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.mvp.SportsbookSupport;
import com.evtario.sportpesa.mvp.home.matches.MatchesPresenter;
import com.evtario.sportpesa.mvp.home.matches.MatchesView;
import com.evtario.sportpesa.mvp.jackpots.JackpotsPresenter;
import com.evtario.sportpesa.mvp.jackpots.JackpotsView;
import com.evtario.sportpesa.mvp.jackpots.JpPresenter;
import com.evtario.sportpesa.mvp.jackpots.JpView;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.za.R;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The header's balance after a bet and after a jackpot bet placed from the main screen's bet slip:
 * the main screen reloads it once the slip shows the bet placed.
 */
@RunWith(RobolectricTestRunner.class)
public class HeaderBalanceAfterBetTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    private static String shown(BackendState.Player p) {
        return String.format(Locale.US, "%s %,.2f", p.currency, backend.state().balance(p));
    }

    /** Opens the slip from the main screen's bet slip bar, places its bet and confirms it. */
    private static void placeFromTheSlip(BackendState.Player p) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        String before = shown(p);
        idleUntil(() -> before.equals(main.tvBtnBalance.getText().toString()), 10000);
        int bets = backend.state().bets(p).size();

        main.findViewById(R.id.ll_betslip).performClick();
        idleUntil(() -> main.betSlipDialog.isAdded() && !main.betSlipDialog.adapter.items.isEmpty(), 5000);
        main.betSlipDialog.btnPlaceBet.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null, 5000);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_confirm).performClick();

        idleUntil(() -> backend.state().bets(p).size() == bets + 1, 10000);
        idleUntil(() -> shown(p).equals(main.tvBtnBalance.getText().toString()), 10000);
        assertEquals(false, before.equals(shown(p)));
    }

    @Test
    public void betPlacedFromTheSlipLowersTheHeaderBalance() throws Exception {
        SportsbookSupport.startApp();
        BackendState.Player p = SportsbookSupport.login(backend, "100");
        new CommonPreferencesProvider(RuntimeEnvironment.getApplication()).setUserStatus("verified");
        SportsbookSupport.Calls<MatchesView> offer = new SportsbookSupport.Calls<>(MatchesView.class);
        MatchesPresenter matches = new MatchesPresenter();
        matches.attachView(offer.view);
        matches.getMatches(2, 1, false, false, false);
        Match match = (Match) ((List<?>) offer.await("setObject")[0]).stream()
                .filter(o -> !((Match) o).isSeparatorItem()).findFirst().get();
        match.setChosenOddsSelections(match.get3WayMarket().getSelections().get(0), true);
        SportsbookSupport.addToSlip(match.getId(), match, 1);

        placeFromTheSlip(p);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void jackpotBetPlacedFromTheSlipLowersTheHeaderBalance() throws Exception {
        SportsbookSupport.startApp();
        BackendState.Player p = SportsbookSupport.login(backend, "50");
        new CommonPreferencesProvider(RuntimeEnvironment.getApplication()).setUserStatus("verified");
        SportsbookSupport.Calls<JackpotsView> jackpots = new SportsbookSupport.Calls<>(JackpotsView.class);
        JackpotsPresenter summary = new JackpotsPresenter();
        summary.attachView(jackpots.view);
        summary.getJackpotSummary();
        jackpots.await("setJackpotSummary");
        SportsbookSupport.Calls<JpView> view = new SportsbookSupport.Calls<>(JpView.class);
        JpPresenter presenter = new JpPresenter();
        presenter.attachView(view.view);
        presenter.getJackpots(false, false, true);
        view.await("setObject");
        presenter.generateLuckyPick("3 Way", 0, true);
        ((Map<Long, Object>) view.await("onLuckyPickGenerated")[0])
                .forEach((id, pick) -> SportsbookSupport.addToSlip(id, pick, 2));

        placeFromTheSlip(p);
        assertEquals(new BigDecimal("30.00"), backend.state().balance(p));
    }
}
