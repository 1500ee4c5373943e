package com.evtario.sportpesa.gamesmodule.ui;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.evtario.AppSession;
import com.evtario.MainShellStandIn;
import com.evtario.StandIn;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.games.mvp.DownloadPresenter;
import com.evtario.sportpesa.gamesmodule.R;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;
import com.evtario.sportpesa.transactionsmodule.di.TransactionsDaggerWrapper;
import com.evtario.sportpesa.ui.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs G4 and G5: the casino screen's prompts, shown as the casino screen shows them (a new
 * dialog, not cancelable, on the screen's fragment manager).
 */
@RunWith(RobolectricTestRunner.class)
public class CasinoPromptsTest {

    @BeforeClass
    public static void startBackend() {
        StandIn.backend();
    }

    @After
    public void resetGraphs() {
        MoreDaggerWrapper.moreGraph = null;
        TransactionsDaggerWrapper.transactionsGraph = null;
    }

    @Test
    public void shortOfFundsPromptOpensTheDepositTab() throws Exception {
        MainShellStandIn shell = Robolectric.buildActivity(MainShellStandIn.class).setup().get();
        DepositFundsDialogFragment dialog = new DepositFundsDialogFragment();
        dialog.setCancelable(false);
        dialog.show(shell.getSupportFragmentManager(), "");
        idleUntil(dialog::isVisible, 2000);

        dialog.getDialog().findViewById(R.id.ll_go_funds).performClick();
        idleUntil(() -> !dialog.isAdded(), 2000);
        assertEquals(List.of(0), shell.fundsTabsOpened);
    }

    /**
     * G5: no built screen offers this prompt (only the left-out CasinoFragment copy, on the page's
     * "start"); shown as that copy shows it, on the main screen's casino tab.
     */
    @Test
    public void downloadPromptOnTheCasinoTabOpensTheStoreLinkAndIsNotOfferedAgain() throws Exception {
        MainActivity main = AppSession.startMain();
        main.tabLayout.getTabAt(main.tabTypes.indexOf(7)).select();
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof CasinoFragment, 5000);
        CommonPreferencesProvider prefs = new CommonPreferencesProvider(main);
        prefs.pref.edit().remove(DownloadPresenter.KEY_SHOW_DIALOG).commit();
        String link = StandIn.backend().baseUrl() + "web/casino-app";
        DownloadCasinoAppDialogFragment dialog = new DownloadCasinoAppDialogFragment();
        Bundle args = new Bundle();
        args.putString("link", link);
        dialog.setArguments(args);
        dialog.show(main.navigator.getCurrentFragment().getParentFragmentManager(), "");
        idleUntil(() -> dialog.presenter != null && dialog.isVisible(), 2000);

        dialog.getDialog().findViewById(R.id.btn_download).performClick();
        idleUntil(() -> !dialog.isAdded(), 2000);
        Intent browser = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(link, browser.getDataString());
        assertFalse(prefs.pref.getBoolean(DownloadPresenter.KEY_SHOW_DIALOG, true));
        assertTrue(prefs.pref.contains(DownloadPresenter.KEY_SHOW_DIALOG));
    }
}
