/*
 * Tests deposits made on payment provider web pages, and a withdrawal to the bank account stored
 * in the player's profile. Each test runs in Robolectric against the backend that FundsTestSupport
 * starts once for the class. A deposit test signs in and opens the deposit tab. It picks a row and
 * submits an amount, then builds the web activity from the intent the main activity started. It
 * fetches that activity's page over HTTP and follows the pay link without redirects. It hands the
 * returned Location to the web view's client, so the app sees the provider's answer as a redirect
 * would deliver it. Balances are read from the Player that signIn returns, which reflects the
 * backend's state after each step.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.fundsmodule.FundsTestSupport;
import com.evtario.sportpesa.fundsmodule.ui.funds.neteller.NetellerWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity;
import com.evtario.sportpesa.ui.MainActivity;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * From the funds screen the header's balance opens: F5, a Neteller deposit in the Isle of Man build,
 * and a Flutterwave and a Skrill deposit there; F7, a withdrawal to the bank account of the player's profile (Pesalink).
 */
@RunWith(RobolectricTestRunner.class)
public class EWalletAndPesalinkTest {
    /**
     * Shared by every test in the class; set once in startBackend and never replaced.
     */
    private static StandInBackend backend;

    /** The Isle of Man build: the flavour's country, which the ZA build fixes to "za". */
    @Implements(CommonConfig.class)
    public static class IsleOfManBuild {
        @Implementation
        protected static String getCountry() {
            return CommonConfig.ISLE_OF_MAN;
        }
    }

    @BeforeClass
    public static void startBackend() {
        backend = FundsTestSupport.backend();
    }

    @After
    public void reset() {
        // Drops the withdraw-method list that a test may set, so one test's list never shapes the
        // rows the next test sees.
        backend.setConfig("withdrawMethods", null);
    }

    /**
     * instrumentedPackages is needed because CommonConfig is app code, not framework code;
     * Robolectric only applies a shadow to classes it instruments, so without it IsleOfManBuild
     * would have no effect.
     */
    @Test
    @Config(shadows = IsleOfManBuild.class, instrumentedPackages = "com.evtario.sportpesa.commonmodule.config")
    public void netellerDepositPaidOnTheProviderPageRaisesTheBalance() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        MainActivity main = FundsTestSupport.main();
        // Tab 0 is the deposit tab; the withdraw tests open tab 1.
        FundsTestSupport.openFunds(main, 0);
        FundsTestSupport.tapRow(main, "Neteller");
        WithdrawDepositAmountFragment amount = FundsTestSupport.shown(main, WithdrawDepositAmountFragment.class);
        amount.etAmount.setText("150");
        // The same amount screen and button serve deposits; submitting here must start the
        // provider's web activity for the next step to find an intent.
        amount.llWithdraw.performClick();

        // started() yields the intent the main activity launched, so the page gets the same
        // extras; setup() drives it through create, start and resume so the web view has loaded
        // its URL.
        NetellerWebActivity page = Robolectric.buildActivity(NetellerWebActivity.class,
                FundsTestSupport.started(main, NetellerWebActivity.class)).setup().get();
        WebView webView = page.wvPayment;
        // Robolectric's WebView does not fetch anything, so the test downloads the last loaded URL
        // itself to read the provider page.
        String html = get(shadowOf(webView).getLastLoadedUrl()).body;
        // The page shows the amount with two decimals: "150" typed becomes "Pay 150.00".
        assertTrue(html.contains("Pay 150.00 (neteller)"));
        // Captures the href of the element with id "pay", the link a player would tap to pay.
        Matcher pay = Pattern.compile("id=\"pay\" href=\"([^\"]+)\"").matcher(html);
        assertTrue(pay.find());
        // get() does not follow redirects, so this is the Location the provider sends the browser
        // back to after payment.
        String back = get(pay.group(1)).location;
        // Passing the return URL to the client's shouldOverrideUrlLoading is what lets the
        // activity notice the payment result and finish.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, back);

        assertTrue(page.isFinishing());
        // BigDecimal equals also compares scale, so the balance must come back with two decimals:
        // a balance of 1000.00 must read exactly 1150.00.
        assertEquals(before.add(new BigDecimal("150.00")), player.balance);
        // The success screen appears only after a delay that follows the result, so the test waits
        // it out before looking for it.
        FundsTestSupport.afterResultDelay();
        FundsTestSupport.shown(main, WithdrawSuccessFragment.class);
        FundsTestSupport.waitForHeaderBalance(main, player);
    }

    @Test
    @Config(shadows = IsleOfManBuild.class, instrumentedPackages = "com.evtario.sportpesa.commonmodule.config")
    public void flutterwaveDepositPaidOnItsCheckoutRaisesTheBalance() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        MainActivity main = FundsTestSupport.main();
        FundsTestSupport.openFunds(main, 0);
        FundsTestSupport.tapRow(main, "Flutterwave");
        WithdrawDepositAmountFragment amount = FundsTestSupport.shown(main, WithdrawDepositAmountFragment.class);
        amount.etAmount.setText("120");
        amount.llWithdraw.performClick();

        // This row's deposit also opens NetellerWebActivity, so the page is built from that class.
        NetellerWebActivity page = Robolectric.buildActivity(NetellerWebActivity.class,
                FundsTestSupport.started(main, NetellerWebActivity.class)).setup().get();
        String html = get(shadowOf(page.wvPayment).getLastLoadedUrl()).body;
        assertTrue(html.contains("Pay 120.00 (flutterwave)"));
        Matcher pay = Pattern.compile("id=\"pay\" href=\"([^\"]+)\"").matcher(html);
        assertTrue(pay.find());
        shadowOf(page.wvPayment).getWebViewClient().shouldOverrideUrlLoading(page.wvPayment, get(pay.group(1)).location);

        assertEquals(before.add(new BigDecimal("120.00")), player.balance);
        FundsTestSupport.afterResultDelay();
        FundsTestSupport.shown(main, WithdrawSuccessFragment.class);
        FundsTestSupport.waitForHeaderBalance(main, player);
    }

    @Test
    @Config(shadows = IsleOfManBuild.class, instrumentedPackages = "com.evtario.sportpesa.commonmodule.config")
    public void trustlyDepositPaidOnItsCheckoutRaisesTheBalance() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        MainActivity main = FundsTestSupport.main();
        FundsTestSupport.openFunds(main, 0);
        FundsTestSupport.tapRow(main, "Trustly");
        WithdrawDepositAmountFragment amount = FundsTestSupport.shown(main, WithdrawDepositAmountFragment.class);
        amount.etAmount.setText("140");
        amount.llWithdraw.performClick();

        TrustlyWebActivity page = Robolectric.buildActivity(TrustlyWebActivity.class,
                FundsTestSupport.started(main, TrustlyWebActivity.class)).setup().get();
        String html = get(shadowOf(page.wvPayment).getLastLoadedUrl()).body;
        assertTrue(html.contains("Pay 140.00 (trustly)"));
        Matcher pay = Pattern.compile("id=\"pay\" href=\"([^\"]+)\"").matcher(html);
        assertTrue(pay.find());
        shadowOf(page.wvPayment).getWebViewClient().shouldOverrideUrlLoading(page.wvPayment, get(pay.group(1)).location);

        assertEquals(before.add(new BigDecimal("140.00")), player.balance);
        FundsTestSupport.afterResultDelay();
        FundsTestSupport.shown(main, WithdrawSuccessFragment.class);
        FundsTestSupport.waitForHeaderBalance(main, player);
    }

    /** The Skrill page takes the deposit's sid posted to the config's payment_skrill_iom, as the web view posts it. */
    @Test
    @Config(shadows = IsleOfManBuild.class, instrumentedPackages = "com.evtario.sportpesa.commonmodule.config")
    public void skrillDepositPaidOnItsCheckoutRaisesTheBalance() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        MainActivity main = FundsTestSupport.main();
        FundsTestSupport.openFunds(main, 0);
        FundsTestSupport.tapRow(main, "Skrill");
        WithdrawDepositAmountFragment amount = FundsTestSupport.shown(main, WithdrawDepositAmountFragment.class);
        amount.etAmount.setText("130");
        amount.llWithdraw.performClick();

        SkrillWebActivity page = Robolectric.buildActivity(SkrillWebActivity.class,
                FundsTestSupport.started(main, SkrillWebActivity.class)).setup().get();
        // This page is not fetched from the web view's last URL; the test POSTs "sid=" plus the
        // activity's paymentId to the address held in paymentType, as the activity itself does.
        String html = load(page.paymentType, "sid=" + page.paymentId).body;
        assertTrue(html.contains("Pay 130.00 (skrill)"));
        Matcher pay = Pattern.compile("id=\"pay\" href=\"([^\"]+)\"").matcher(html);
        assertTrue(pay.find());
        shadowOf(page.wvPayment).getWebViewClient().shouldOverrideUrlLoading(page.wvPayment, get(pay.group(1)).location);

        assertTrue(page.isFinishing());
        assertEquals(before.add(new BigDecimal("130.00")), player.balance);
        FundsTestSupport.afterResultDelay();
        FundsTestSupport.shown(main, WithdrawSuccessFragment.class);
        FundsTestSupport.waitForHeaderBalance(main, player);
    }

    @Test
    public void pesalinkWithdrawalGoesToTheVerifiedDefaultAccount() throws Exception {
        // Two withdraw methods, the first with limits 50 to 5000, so the 250 entered below is
        // within range.
        backend.setConfig("withdrawMethods", List.of(Map.of("keyword", "pesalink", "provider", "Pesalink",
                "minimumAmount", 50, "maximumAmount", 5000), Map.of("keyword", "bank_tr", "provider", "Bank transfer")));
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        MainActivity main = FundsTestSupport.main();
        // Tab 1 is the withdraw tab.
        FundsTestSupport.openFunds(main, 1);
        FundsTestSupport.tapRow(main, "Pesalink");
        WithdrawDepositAmountFragment amount = FundsTestSupport.shown(main, WithdrawDepositAmountFragment.class);
        amount.etAmount.setText("250");
        amount.llWithdraw.performClick();

        // A withdrawal by this method first shows a confirmation screen with the account taken
        // from the profile; no money moves yet.
        WithdrawVerifyAccountFragment verify = FundsTestSupport.shown(main, WithdrawVerifyAccountFragment.class);
        assertEquals("Thandi Mokoena", verify.tvAccountName.getText().toString());
        assertEquals("62012345678", verify.tvAccountNumber.getText().toString());
        // The amount is shown as typed, "250", not rounded to two decimals as the deposit pages
        // show it.
        assertEquals("250", verify.tvAmount.getText().toString());
        assertEquals(before, player.balance);

        verify.btnConfirm.performClick();
        FundsTestSupport.shown(main, WithdrawSuccessFragment.class);
        assertEquals(before.subtract(new BigDecimal("250.00")), player.balance);
        // The player's only withdrawal so far, so index 0 is the one just confirmed.
        BackendState.Withdrawal w = backend.state().withdrawals(player).get(0);
        assertEquals("pesalink", w.method);
        assertEquals("62012345678", w.account);
    }

    /** A page of the stand-in provider as the web view gets it: its text, or where it sends on to. */
    private static Page get(String url) throws Exception {
        // A null form makes load send a plain GET.
        return load(url, null);
    }

    /** The page, with this form posted when there is one. */
    private static Page load(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so a redirect's Location header stays readable instead of
        // being replaced by the target page.
        c.setInstanceFollowRedirects(false);
        if (form != null) {
            // setDoOutput makes HttpURLConnection send a POST carrying the form as the body.
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // For a status of 400 or above getInputStream throws, which fails the test; location is
        // null when the response has no Location header.
        try (InputStream in = c.getInputStream()) {
            return new Page(new String(in.readAllBytes(), StandardCharsets.UTF_8), c.getHeaderField("Location"));
        }
    }

    /**
     * Body and Location of one response; a redirect usually has an empty or short body and a
     * Location.
     */
    private static final class Page {
        final String body;
        final String location;

        Page(String body, String location) {
            this.body = body;
            this.location = location;
        }
    }
}
