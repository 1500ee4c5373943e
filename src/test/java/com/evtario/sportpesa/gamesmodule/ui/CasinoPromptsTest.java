/*
 * Runs two Robolectric scenarios on the main screen's casino tab, against one backend that every
 * test in the class shares. When the player's casino chips are emptied, a deposit dialog must
 * appear and lead to the funds screen. When the player has chips, the widget's start message must
 * bring up a download dialog; its button opens a browser intent and stores that the dialog is not
 * to be offered again. casinoTab selects the tab and waits for the widget's first load, and start
 * hands the bridge the page's start message, so a test calls casinoTab before start.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.games.mvp.DownloadPresenter;
import com.evtario.sportpesa.games.ui.web.bridge.AndroidBridge;
import com.evtario.sportpesa.gamesmodule.R;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;
import com.evtario.sportpesa.transactionsmodule.di.TransactionsDaggerWrapper;
import com.evtario.sportpesa.ui.MainActivity;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Jobs G4 and G5: the prompts of the main screen's casino tab: a deposit when the player has no
 * chips, and the casino app's download when the widget starts.
 */
@RunWith(RobolectricTestRunner.class)
public class CasinoPromptsTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @After
    public void resetGraphs() {
        // Nulls the static graphs held by the More and Transactions wrappers after each test, so
        // the next test does not start with the graphs this one left.
        MoreDaggerWrapper.moreGraph = null;
        TransactionsDaggerWrapper.transactionsGraph = null;
    }

    /** The logged-in player's casino tab, its widget loaded. */
    private static CasinoFragment casinoTab(MainActivity main) throws InterruptedException {
        // tabTypes holds each tab's section type in tab order, so indexOf(7) gives the casino
        // tab's position in tabLayout.
        main.tabLayout.getTabAt(main.tabTypes.indexOf(7)).select();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof CasinoFragment, 5000);
        CasinoFragment casino = (CasinoFragment) main.navigator.getCurrentFragment();
        // The widget counts as loaded once the shadow web view has recorded any URL; only then is
        // the fragment returned, so callers can reach its bridge.
        idleUntil(() -> shadowOf(casino.binding.webView).getLastLoadedUrl() != null, 5000);
        return casino;
    }

    /** The widget's "start", as its script sends it through the bridge. */
    private static void start(CasinoFragment casino) {
        // Fetches the object registered under the name AndroidListener and calls it directly with
        // the JSON the page's script would post; idling the main looper afterwards runs the work
        // the bridge queued.
        ShadowWebView web = shadowOf(casino.binding.webView);
        ((AndroidBridge) web.getJavascriptInterface("AndroidListener")).receiveJavascriptObject("{\"type\":\"start\"}");
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void noChipsPromptADepositThatOpensTheDepositTab() throws Exception {
        BackendState.Player p = AppSession.logIn(backend);
        BigDecimal chips = backend.state().chips(p); // the backend lives for the whole run: other tests' chips go back
        // Any remaining chips go back out of the casino, so the tab opens on a zero balance; for
        // example a balance of 25 has signum 1, so all 25 are transferred and the balance becomes
        // 0.
        if (chips.signum() > 0) backend.state().transferFromCasino(p, chips);
        MainActivity main = AppSession.startMain();
        casinoTab(main);
        // No start message is sent in this test, so the deposit dialog has to appear from loading
        // the tab alone.
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("") instanceof DepositFundsDialogFragment, 5000);
        DepositFundsDialogFragment dialog = (DepositFundsDialogFragment) main.getSupportFragmentManager().findFragmentByTag("");

        // Tapping the go-funds row should dismiss the dialog and switch the navigator to
        // FundsFragment, with an "id" argument of 0 for the deposit tab.
        dialog.getDialog().findViewById(R.id.ll_go_funds).performClick();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof FundsFragment, 5000);
        assertEquals(0, main.navigator.getCurrentFragment().getArguments().getInt("id"));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void downloadPromptOnTheCasinoTabOpensTheStoreLinkAndIsNotOfferedAgain() throws Exception {
        BackendState.Player p = AppSession.logIn(backend);
        // Adds one chip only when the balance is zero, so this test avoids the no-chips case of
        // the first test whatever earlier tests left behind.
        if (backend.state().chips(p).signum() == 0) backend.state().transferToCasino(p, BigDecimal.ONE);
        MainActivity main = AppSession.startMain();
        CasinoFragment casino = casinoTab(main);
        start(casino);
        // The dialog is created only after the start message, so the wait checks both that the
        // field has been set and that the dialog is showing.
        idleUntil(() -> casino.downloadAppDialog != null && casino.downloadAppDialog.isVisible(), 2000);

        casino.downloadAppDialog.getDialog().findViewById(R.id.btn_download).performClick();
        idleUntil(() -> !casino.downloadAppDialog.isAdded(), 2000);
        // The download button should start a VIEW intent for the casino web address from the app
        // config; Robolectric queues it on the application.
        Intent browser = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(main.appConfig.getCasinoWebUrl(), browser.getDataString());
        // The lookup defaults to true, so reading false proves the click stored the preference.
        assertFalse(new CommonPreferencesProvider(main).pref.getBoolean(DownloadPresenter.KEY_SHOW_DIALOG, true));

        // A second start after the stored preference must not add the dialog again.
        start(casino);
        assertNull(casino.getParentFragmentManager().findFragmentByTag(""));
    }
}
