/*
 * Drives the bet slip through Robolectric against the backend that StandIn.backend() returns, held
 * in one class-wide field that every test shares. Each test logs a player in, writes the
 * "verified" user status, opens the slip from the shared link and types a stake 5 above the
 * balance, so that placing the bet opens a QuickDepositFragment. Checks then read the dialog's
 * texts, the activity Robolectric saw started, or the backend's request log and deposit records.
 * The opened helper clicks place-bet and can skip one deposit fragment, so a second opening is
 * told apart from a first that was closed.
 */
package com.evtario.sportpesa.ui.betslip;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.data.preferences.PreferencesProvider;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.ui.betslip.quick_deposit.QuickDepositSuccessFragment;
import com.evtario.sportpesa.za.R;

import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The quick deposit: a bet larger than the balance, placed from the bet slip that a shared link
 * opens at the app's start, opens the quick deposit with the amount missing; an empty amount is
 * refused with the method's limits, a deposit goes to the card method.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickDepositTest {
    /**
     * Set once before any test. A test that changes the backend's config clears it again in a
     * finally block, so the next test does not inherit it.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @Test
    public void betAboveTheBalanceOffersAQuickDepositThatOpensTheCardPayment() throws Exception {
        BackendState.Player p = AppSession.logIn(backend);
        new PreferencesProvider(RuntimeEnvironment.getApplication()).setUserStatus("verified");
        BetSlipDialog slip = BetSlipTest.openLink(BetSlipTest.sharedLink());
        // typeStake needs the slip's rows, which arrive only after the link is handled, so this
        // waits up to 10 s for a non-empty adapter.
        idleUntil(() -> !slip.adapter.items.isEmpty(), 10000);
        // The stake is balance + 5: a balance of 100 gives 105, leaving 5 uncovered, which is the
        // "ZAR 5.00" the deposit dialog is expected to show.
        BetSlipTest.typeStake(slip, backend.state().balance(p).add(new BigDecimal("5")));

        slip.btnPlaceBet.performClick();
        // The deposit fragment is looked up in the slip's parent fragment manager, not the slip's
        // own.
        idleUntil(() -> slip.getParentFragmentManager().getFragments().stream().anyMatch(f -> f instanceof QuickDepositFragment), 10000);
        QuickDepositFragment deposit = (QuickDepositFragment) slip.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QuickDepositFragment).findFirst().get();
        // The texts and limits are only checked once at least one deposit method has loaded.
        idleUntil(() -> deposit.methods != null && !deposit.methods.isEmpty(), 5000);
        List<String> texts = visibleTexts(deposit.getDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("ZAR 5.00"));

        // With no amount typed, the action button must show the amount error and start nothing.
        deposit.btnAction.performClick();
        assertEquals(View.VISIBLE, deposit.tvAmountErr.getVisibility());
        assertTrue(deposit.tvAmountErr.getText().toString(), deposit.tvAmountErr.getText().toString().contains("Min ZAR 20.0"));

        deposit.etAmount.setText("100");
        // Idling the main looper lets the text change be handled before the click reads the
        // amount.
        shadowOf(Looper.getMainLooper()).idle();
        deposit.btnAction.performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
        // still take it and check its target.
        idleUntil(() -> shadowOf(slip.requireActivity()).peekNextStartedActivity() != null, 5000);
        assertEquals(DepositPaygateWebActivity.class.getName(),
                shadowOf(slip.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        // The card call is found in the backend's request log, kept as "METHOD path" strings.
        assertTrue(backend.requests().contains("POST /cashin/card"));
    }

    /** A mobile-money method of the served list is sent to the player service under its keyword. */
    @Test
    public void aMobileMoneyQuickDepositSendsTheMethodsKeywordAsItsProvider() throws Exception {
        // The served list becomes one mobile-money entry with limits 10 to 50000, so the deposit
        // can only use that method, and 100 lies inside its range.
        backend.setConfig("depositMethods", List.of(Map.of("keyword", "vodacom", "provider", "Vodacom",
                "depositEnabled", true, "minimumAmount", 10, "maximumAmount", 50000)));
        try {
            BackendState.Player p = AppSession.logIn(backend);
            new PreferencesProvider(RuntimeEnvironment.getApplication()).setUserStatus("verified");
            BetSlipDialog slip = BetSlipTest.openLink(BetSlipTest.sharedLink());
            idleUntil(() -> !slip.adapter.items.isEmpty(), 10000);
            BetSlipTest.typeStake(slip, backend.state().balance(p).add(new BigDecimal("5")));
            QuickDepositFragment deposit = opened(slip, null);
            idleUntil(() -> deposit.methods != null && !deposit.methods.isEmpty(), 5000);
            // The count taken before the click lets the wait notice a new deposit even if the
            // player already had some.
            int before = backend.state().deposits(p).size();
            deposit.etAmount.setText("100");
            shadowOf(Looper.getMainLooper()).idle();
            deposit.btnAction.performClick();
            idleUntil(() -> backend.state().deposits(p).size() > before, 5000);
            assertEquals("vodacom", backend.state().deposits(p).get(0).method);
        } finally {
            // Runs even when an assertion fails, so the other tests are not served this one-method
            // list.
            backend.setConfig("depositMethods", null);
        }
    }

    /** The quick deposit that placing the bet opens (other than the one given), once it has faded in. */
    private static QuickDepositFragment opened(BetSlipDialog slip, QuickDepositFragment other) throws InterruptedException {
        // Callers must have typed an over-balance stake first; otherwise no deposit opens and the
        // wait fails after 10 s.
        slip.btnPlaceBet.performClick();
        // Skipping other matters while a closed deposit is still in the manager's list; without
        // it, the closed one could be found again.
        idleUntil(() -> slip.getParentFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof QuickDepositFragment && f != other), 10000);
        // Two seconds of looper time let the dialog's scheduled work run before callers touch its
        // views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return (QuickDepositFragment) slip.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QuickDepositFragment && f != other).findFirst().get();
    }

    /** A quick deposit the player closed takes no part in a later one paid by card: that one tells of its success. */
    @Test
    public void aClosedQuickDepositLeavesALaterCardPaymentToTheOpenOne() throws Exception {
        BackendState.Player p = AppSession.logIn(backend);
        new PreferencesProvider(RuntimeEnvironment.getApplication()).setUserStatus("verified");
        BetSlipDialog slip = BetSlipTest.openLink(BetSlipTest.sharedLink());
        idleUntil(() -> !slip.adapter.items.isEmpty(), 10000);
        BetSlipTest.typeStake(slip, backend.state().balance(p).add(new BigDecimal("5")));
        QuickDepositFragment closed = opened(slip, null);
        // Closes the first deposit with its close icon, as the player would.
        closed.getDialog().findViewById(R.id.img_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1000); // the slip takes no second tap within a second

        QuickDepositFragment deposit = opened(slip, closed);
        idleUntil(() -> deposit.methods != null && !deposit.methods.isEmpty(), 5000);
        deposit.etAmount.setText("100");
        shadowOf(Looper.getMainLooper()).idle();
        deposit.btnAction.performClick();
        idleUntil(() -> shadowOf(slip.requireActivity()).peekNextStartedActivity() != null, 5000);
        // Builds the started payment activity from the captured intent, so its WebView loads the
        // payment page.
        DepositPaygateWebActivity page = Robolectric.buildActivity(DepositPaygateWebActivity.class,
                shadowOf(slip.requireActivity()).getNextStartedActivity()).setup().get();
        idleUntil(() -> shadowOf(page.wvPayment).getLastLoadDataWithBaseURL() != null, 10000);
        // The loaded HTML holds a link with id "pay"; its href is captured for the request below.
        Matcher pay = Pattern.compile("id=\"pay\" href=\"([^\"]+)\"").matcher(shadowOf(page.wvPayment).getLastLoadDataWithBaseURL().data);
        assertTrue(pay.find());
        HttpURLConnection c = (HttpURLConnection) new URL(pay.group(1)).openConnection();
        // With redirects not followed, the backend's redirect Location header is read instead of
        // the page it points to; getHeaderField is what sends the request.
        c.setInstanceFollowRedirects(false);
        // Handing that location to the WebViewClient does what the WebView would do when it meets
        // the redirect.
        shadowOf(page.wvPayment).getWebViewClient().shouldOverrideUrlLoading(page.wvPayment, c.getHeaderField("Location"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Exactly one success fragment: the closed deposit must add none, and the open one must
        // add its own.
        assertEquals(1, slip.requireActivity().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QuickDepositSuccessFragment).count());
    }
}
