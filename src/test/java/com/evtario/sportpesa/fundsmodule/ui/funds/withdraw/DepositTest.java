/*
 * Runs deposits from the funds screen's deposit tab for a player signed in through
 * FundsTestSupport, checking the backend balance, the screen that follows and the header. Card and
 * Instant EFT go through DepositPaygateWebActivity: the test builds it from the intent the main
 * screen started, reads the provider page it loaded, follows the chosen link over HTTP and hands
 * the address it is redirected to back to the page's web view client. Other tests cover refusals
 * made on the screen or by the backend, a USSD method set in the backend config, and vouchers paid
 * by PIN.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.ScreenTools;
import com.evtario.sportpesa.fundsmodule.FundsTestSupport;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositSubmethodsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.ui.MainActivity;

import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * F3, F4: deposits from the funds screen that the header's balance opens, through the payment
 * provider's page; the header shows the new balance (F12).
 */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = FundsTestSupport.backend();
    }

    /**
     * The USSD test swaps the backend's deposit methods; clearing the setting after every test
     * keeps the default list for the tests that follow.
     */
    @After
    public void reset() {
        backend.setConfig("depositMethods", null);
    }

    private static WithdrawDepositAmountFragment openMethod(MainActivity main, String method) throws Exception {
        // tapRow waits for the text, so the method list must have loaded; the amount form is then
        // awaited as the main screen's current screen.
        FundsTestSupport.tapRow(main, method);
        return FundsTestSupport.shown(main, WithdrawDepositAmountFragment.class);
    }

    /** Follows the link of the provider's page as the web view does, up to the address it returns to. */
    private static String payOnProviderPage(DepositPaygateWebActivity page, String link) throws Exception {
        WebView webView = page.wvPayment;
        // The provider page arrives through loadDataWithBaseURL, so the test waits for that data
        // before matching on it.
        idleUntil(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null, 10000);
        // Finds the anchor by id; for example link "pay" matches id="pay" href="…" and captures
        // the href, and assertTrue fails the test when the page has no such link.
        Matcher m = Pattern.compile("id=\"" + link + "\" href=\"([^\"]+)\"")
                .matcher(shadowOf(webView).getLastLoadDataWithBaseURL().data);
        assertTrue(m.find());
        HttpURLConnection c = (HttpURLConnection) new URL(m.group(1)).openConnection();
        // Redirects are not followed, so the 302 and its Location header, the address the provider
        // returns to, can be read.
        c.setInstanceFollowRedirects(false);
        assertEquals(302, c.getResponseCode());
        return c.getHeaderField("Location");
    }

    private static long cashInRequests() {
        // Counts cash-in requests other than those naming limitations, so only attempted deposits
        // are counted.
        return backend.requests().stream().filter(r -> r.contains("/cashin/") && !r.contains("limitations")).count();
    }

    @Test
    public void cardDepositPaidOnTheProviderPageRaisesTheBalanceInTheHeader() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        MainActivity main = FundsTestSupport.main();
        FundsTestSupport.openFunds(main, 0);
        WithdrawDepositAmountFragment amount = openMethod(main, "Card");
        amount.etAmount.setText("150");
        amount.llWithdraw.performClick();

        Intent intent = FundsTestSupport.started(main, DepositPaygateWebActivity.class);
        DepositPaygateWebActivity page = Robolectric.buildActivity(DepositPaygateWebActivity.class, intent).setup().get();
        String back = payOnProviderPage(page, "pay");
        // The web view would pass the return address to its client on navigation; calling the
        // client directly does the same, after which the page is expected to be finishing.
        shadowOf(page.wvPayment).getWebViewClient().shouldOverrideUrlLoading(page.wvPayment, back);

        assertTrue(page.isFinishing());
        // BigDecimal.equals compares scale too: 1000.00 plus 150.00 is 1150.00, so the backend
        // balance must keep two decimals for this to hold.
        assertEquals(before.add(new BigDecimal("150.00")), player.balance);
        FundsTestSupport.afterResultDelay();
        FundsTestSupport.shown(main, WithdrawSuccessFragment.class);
        FundsTestSupport.waitForText(main, "Deposit successful");
        FundsTestSupport.waitForHeaderBalance(main, player);
    }

    @Test
    public void cancelledOnTheProviderPageLeavesTheBalance() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        MainActivity main = FundsTestSupport.main();
        FundsTestSupport.openFunds(main, 0);
        WithdrawDepositAmountFragment amount = openMethod(main, "Instant EFT");
        amount.etAmount.setText("80");
        amount.llWithdraw.performClick();

        DepositPaygateWebActivity page = Robolectric.buildActivity(DepositPaygateWebActivity.class,
                FundsTestSupport.started(main, DepositPaygateWebActivity.class)).setup().get();
        String back = payOnProviderPage(page, "cancel");
        shadowOf(page.wvPayment).getWebViewClient().shouldOverrideUrlLoading(page.wvPayment, back);

        assertTrue(page.isFinishing());
        // A cancel leaves the balance exactly as before, and the amount form shows its error area
        // after the result delay.
        assertEquals(before, player.balance);
        FundsTestSupport.afterResultDelay();
        idleUntil(() -> amount.clErrContainer.isShown(), 10000);
    }

    /** A card checkout that cannot reach the payment provider tells of the network error on its page. */
    @Test
    public void cardCheckoutWithoutAConnectionShowsANetworkError() throws Exception {
        FundsTestSupport.signIn(backend);
        MainActivity main = FundsTestSupport.main();
        FundsTestSupport.openFunds(main, 0);
        WithdrawDepositAmountFragment amount = openMethod(main, "Card");
        amount.etAmount.setText("150");
        amount.llWithdraw.performClick();

        // The intent is taken while the backend is online, so only the provider page's own request
        // meets the offline backend.
        Intent intent = FundsTestSupport.started(main, DepositPaygateWebActivity.class);
        backend.setOffline(true);
        try {
            DepositPaygateWebActivity page = Robolectric.buildActivity(DepositPaygateWebActivity.class, intent).setup().get();
            idleUntil(() -> ScreenTools.visibleTexts(page.getWindow().getDecorView())
                    .contains("Network error, please try again"), 10000);
        } finally {
            // Offline is reset in finally so later tests on the shared backend can reach it.
            backend.setOffline(false);
        }
    }

    /** An empty amount and one outside the method's limits are refused on the screen; nothing is sent. */
    @Test
    public void emptyAmountOrOneOutsideTheLimitsIsRefusedBeforeAnyRequest() throws Exception {
        FundsTestSupport.signIn(backend);
        MainActivity main = FundsTestSupport.main();
        FundsTestSupport.openFunds(main, 0);
        WithdrawDepositAmountFragment amount = openMethod(main, "Card");
        // The baseline is taken after the form opened, so any requests its opening made are
        // already counted.
        long deposits = cashInRequests();

        amount.llWithdraw.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // An empty amount brings the limit text to full opacity instead of sending anything.
        assertEquals(1f, amount.tvMinMaxLimit.getAlpha(), 0f);
        amount.etAmount.setText("5");
        amount.llWithdraw.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // 5 is below the card minimum, so the limit text reads Min ZAR 20.00, and the request
        // count still equals the baseline.
        assertEquals("Min ZAR 20.00", amount.tvMinMaxLimit.getText().toString());
        assertEquals(deposits, cashInRequests());
    }

    /** The deposit limit the player set in the settings holds: a deposit above what is left of it is refused. */
    @Test
    public void depositAboveTheDepositLimitIsRefused() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        // A limit of 100 against a 150 deposit: the backend's refusal message shows and the
        // balance stays as before.
        backend.state().putSetting(player, "depositLimit", "100");
        BigDecimal before = player.balance;
        MainActivity main = FundsTestSupport.main();
        FundsTestSupport.openFunds(main, 0);
        WithdrawDepositAmountFragment amount = openMethod(main, "Card");
        amount.etAmount.setText("150");
        amount.llWithdraw.performClick();

        idleUntil(() -> FundsTestSupport.texts(main).stream()
                .anyMatch(t -> t.startsWith("This deposit is above your deposit limit")), 10000);
        assertEquals(before, player.balance);
    }

    @Test
    public void ussdDepositIsAnsweredOnThePhone() throws Exception {
        // Only two methods are offered, so the USSD row exists; @After restores the default list.
        backend.setConfig("depositMethods", java.util.List.of(java.util.Map.of("keyword", "ussd", "provider", "USSD"),
                java.util.Map.of("keyword", "paygate", "provider", "Card")));
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        MainActivity main = FundsTestSupport.main();
        FundsTestSupport.openFunds(main, 0);
        WithdrawDepositAmountFragment amount = openMethod(main, "USSD");
        amount.etAmount.setText("60");
        amount.llWithdraw.performClick();

        // USSD opens no provider page: the success screen follows directly and the balance grows
        // by 60.00.
        FundsTestSupport.shown(main, WithdrawSuccessFragment.class);
        assertEquals(before.add(new BigDecimal("60.00")), player.balance);
    }

    /** A voucher's PIN pays once; the voucher list shows the new balance when the player comes back to it. */
    @Test
    public void voucherPinRedeemsOnceOnly() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        MainActivity main = FundsTestSupport.main();
        FundsTestSupport.openFunds(main, 0);
        FundsTestSupport.tapRow(main, "Vouchers");
        WithdrawDepositAmountFragment pin = openMethod(main, "1Voucher");
        // The voucher's PIN goes into the amount field; it credits 100.00, taking the 1000.00
        // balance to 1100.00.
        pin.etAmount.setText("1234567890123456");
        pin.llWithdraw.performClick();
        WithdrawSuccessFragment success = FundsTestSupport.shown(main, WithdrawSuccessFragment.class);
        assertEquals(before.add(new BigDecimal("100.00")), player.balance);

        success.requireView().findViewById(com.evtario.sportpesa.fundsmodule.R.id.btn_done).performClick();
        FundsTestSupport.shown(main, com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment.class);
        FundsTestSupport.tapRow(main, "Vouchers");
        DepositSubmethodsFragment vouchers = FundsTestSupport.shown(main, DepositSubmethodsFragment.class);
        // The voucher list must show the new balance, ZAR 1,100.00, after the player returns to it
        // from the success screen.
        idleUntil(() -> vouchers.getView() != null
                && ScreenTools.visibleTexts(vouchers.getView()).contains("ZAR 1,100.00"), 10000);
        WithdrawDepositAmountFragment again = openMethod(main, "1Voucher");
        again.etAmount.setText("1234567890123456");
        again.llWithdraw.performClick();
        // The same PIN a second time is refused with the already-used message, and the balance
        // keeps the single 100.00 credit.
        idleUntil(() -> "This voucher was already used".contentEquals(again.tvErrDesc.getText()), 10000);
        assertEquals(before.add(new BigDecimal("100.00")), player.balance);
    }
}
