package com.evtario.sportpesa.ui.betslip;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.StandInBackend;

import com.evtario.StandIn;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.mvp.SportsbookSupport;
import com.evtario.sportpesa.mvp.home.matches.MatchesPresenter;
import com.evtario.sportpesa.mvp.home.matches.MatchesView;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.za.R;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The quick deposit: a bet larger than the balance, placed from the main screen's bet slip, opens
 * the quick deposit with the balance and the amount missing; its deposit goes to the card method.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickDepositTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @Test
    public void betAboveTheBalanceOffersAQuickDepositThatOpensTheCardPayment() throws Exception {
        SportsbookSupport.startApp();
        SportsbookSupport.login(backend, "5");
        new CommonPreferencesProvider(RuntimeEnvironment.getApplication()).setUserStatus("verified");
        SportsbookSupport.Calls<MatchesView> offer = new SportsbookSupport.Calls<>(MatchesView.class);
        MatchesPresenter matches = new MatchesPresenter();
        matches.attachView(offer.view);
        matches.getMatches(2, 1, false, false, false);
        Match match = (Match) ((List<?>) offer.await("setObject")[0]).stream().filter(o -> !((Match) o).isSeparatorItem()).findFirst().get();
        match.setChosenOddsSelections(match.get3WayMarket().getSelections().get(0), true);
        SportsbookSupport.addToSlip(match.getId(), match, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();

        main.findViewById(R.id.ll_betslip).performClick();
        idleUntil(() -> main.betSlipDialog.isAdded() && !main.betSlipDialog.adapter.items.isEmpty(), 5000);
        main.betSlipDialog.btnPlaceBet.performClick();
        idleUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof QuickDepositFragment), 5000);
        QuickDepositFragment deposit = (QuickDepositFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QuickDepositFragment).findFirst().get();
        idleUntil(() -> deposit.methods != null && !deposit.methods.isEmpty(), 5000);
        List<String> texts = visibleTexts(deposit.getDialog().getWindow().getDecorView());
        assertEquals(texts.toString(), 2, texts.stream().filter("ZAR 5.00"::equals).count());

        deposit.etAmount.setText("100");
        deposit.btnAction.performClick();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000);
        assertEquals(DepositPaygateWebActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend.requests().contains("POST /cashin/card"));
    }
}
