package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.sportpesa.fundsmodule.FundsTestSupport;
import com.evtario.sportpesa.fundsmodule.FundsTestSupport.Host;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;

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

/** F3, F4: deposits from the funds screen, through the payment provider's page. */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = FundsTestSupport.backend();
    }

    @After
    public void reset() {
        backend.setConfig("depositMethods", null);
    }

    private static WithdrawDepositAmountFragment openMethod(Host host, String method) throws Exception {
        FundsTestSupport.tapRow(host, method);
        idleUntil(() -> FundsTestSupport.top(host) instanceof WithdrawDepositAmountFragment, 5000);
        return (WithdrawDepositAmountFragment) FundsTestSupport.top(host);
    }

    /** Follows the link of the provider's page as the web view does, up to the address it returns to. */
    private static String payOnProviderPage(DepositPaygateWebActivity page, String link) throws Exception {
        WebView webView = page.wvPayment;
        idleUntil(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null, 10000);
        Matcher m = Pattern.compile("id=\"" + link + "\" href=\"([^\"]+)\"")
                .matcher(shadowOf(webView).getLastLoadDataWithBaseURL().data);
        assertTrue(m.find());
        HttpURLConnection c = (HttpURLConnection) new URL(m.group(1)).openConnection();
        c.setInstanceFollowRedirects(false);
        assertEquals(302, c.getResponseCode());
        return c.getHeaderField("Location");
    }

    @Test
    public void cardDepositPaidOnTheProviderPageRaisesTheBalance() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        Host host = FundsTestSupport.open(FundsFragment.newInstance(0));
        WithdrawDepositAmountFragment amount = openMethod(host, "Card");
        amount.etAmount.setText("150");
        amount.llWithdraw.performClick();

        Intent intent = FundsTestSupport.started(host, DepositPaygateWebActivity.class);
        DepositPaygateWebActivity page = Robolectric.buildActivity(DepositPaygateWebActivity.class, intent).setup().get();
        String back = payOnProviderPage(page, "pay");
        shadowOf(page.wvPayment).getWebViewClient().shouldOverrideUrlLoading(page.wvPayment, back);

        assertTrue(page.isFinishing());
        assertEquals(before.add(new BigDecimal("150.00")), player.balance);
        FundsTestSupport.afterResultDelay();
        idleUntil(() -> FundsTestSupport.top(host) instanceof WithdrawSuccessFragment, 10000);
    }

    @Test
    public void cancelledOnTheProviderPageLeavesTheBalance() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        Host host = FundsTestSupport.open(FundsFragment.newInstance(0));
        WithdrawDepositAmountFragment amount = openMethod(host, "Instant EFT");
        amount.etAmount.setText("80");
        amount.llWithdraw.performClick();

        DepositPaygateWebActivity page = Robolectric.buildActivity(DepositPaygateWebActivity.class,
                FundsTestSupport.started(host, DepositPaygateWebActivity.class)).setup().get();
        String back = payOnProviderPage(page, "cancel");
        shadowOf(page.wvPayment).getWebViewClient().shouldOverrideUrlLoading(page.wvPayment, back);

        assertTrue(page.isFinishing());
        assertEquals(before, player.balance);
        FundsTestSupport.afterResultDelay();
        idleUntil(() -> amount.clErrContainer.isShown(), 10000);
    }

    @Test
    public void amountOutsideTheLimitsIsRefusedBeforeAnyRequest() throws Exception {
        FundsTestSupport.signIn(backend);
        Host host = FundsTestSupport.open(FundsFragment.newInstance(0));
        WithdrawDepositAmountFragment amount = openMethod(host, "Card");
        long deposits = backend.requests().stream().filter(r -> r.contains("/cashin")).count();
        amount.etAmount.setText("5");
        amount.llWithdraw.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(1f, amount.tvMinMaxLimit.getAlpha(), 0f);
        assertEquals(deposits, backend.requests().stream().filter(r -> r.contains("/cashin")).count());
    }

    @Test
    public void ussdDepositIsAnsweredOnThePhone() throws Exception {
        backend.setConfig("depositMethods", java.util.List.of(java.util.Map.of("keyword", "ussd", "provider", "USSD"),
                java.util.Map.of("keyword", "paygate", "provider", "Card")));
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        Host host = FundsTestSupport.open(FundsFragment.newInstance(0));
        WithdrawDepositAmountFragment amount = openMethod(host, "USSD");
        amount.etAmount.setText("60");
        amount.llWithdraw.performClick();

        idleUntil(() -> FundsTestSupport.top(host) instanceof WithdrawSuccessFragment, 10000);
        assertEquals(before.add(new BigDecimal("60.00")), player.balance);
    }

    @Test
    public void voucherPinRedeemsOnceOnly() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        BigDecimal before = player.balance;
        Host host = FundsTestSupport.open(FundsFragment.newInstance(0));
        FundsTestSupport.tapRow(host, "Vouchers");
        WithdrawDepositAmountFragment pin = openMethod(host, "1Voucher");
        pin.etAmount.setText("1234567890123456");
        pin.llWithdraw.performClick();
        idleUntil(() -> FundsTestSupport.top(host) instanceof WithdrawSuccessFragment, 10000);
        assertEquals(before.add(new BigDecimal("100.00")), player.balance);

        FundsTestSupport.top(host).requireView().findViewById(com.evtario.sportpesa.fundsmodule.R.id.btn_done).performClick();
        idleUntil(() -> FundsTestSupport.top(host) instanceof FundsFragment, 5000);
        FundsTestSupport.tapRow(host, "Vouchers");
        WithdrawDepositAmountFragment again = openMethod(host, "1Voucher");
        again.etAmount.setText("1234567890123456");
        again.llWithdraw.performClick();
        idleUntil(() -> "This voucher was already used".contentEquals(again.tvErrDesc.getText()), 10000);
        assertEquals(before.add(new BigDecimal("100.00")), player.balance);
    }
}
