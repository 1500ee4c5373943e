package com.evtario.sportpesa.fundsmodule.ui.funds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.ScreenTools;
import com.evtario.sportpesa.common.R;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;

import com.evtario.sportpesa.fundsmodule.FundsTestSupport;
import com.evtario.sportpesa.fundsmodule.FundsTestSupport.Host;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.FundsListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** F1, F2: the funds screen with its deposit and withdraw tabs, the balance and the methods. */
@RunWith(RobolectricTestRunner.class)
public class FundsFragmentTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = FundsTestSupport.backend();
    }


    @Test
    public void depositTabListsTheMethodsWithTheBalance() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        FundsFragment funds = FundsFragment.newInstance(0);
        Host host = FundsTestSupport.open(funds);

        FundsTestSupport.waitForText(host, "Instant EFT");
        assertTrue(FundsTestSupport.texts(host).toString(), FundsTestSupport.texts(host).contains("Card"));
        assertTrue(FundsTestSupport.texts(host).toString(), FundsTestSupport.texts(host).contains("ZAR " + MoneyUtils.getMoneyFormat(player.balance.doubleValue())));
        assertEquals(2, funds.pagerAdapter.getCount());
        assertTrue(funds.pagerAdapter.getItem(1) instanceof FundsListFragment);
    }

    /** K5: a request answered 503 / -999 (maintenance) opens the "temporarily shut down" screen. */
    @Test
    public void maintenanceOpensTemporarilyShutDownScreen() throws Exception {
        FundsTestSupport.signIn(backend);
        backend.setMaintenance(true);
        try {
            Host host = FundsTestSupport.open(FundsFragment.newInstance(0));
            Intent shutdown = FundsTestSupport.started(host, TemporalyShutdownActivity.class);
            assertTrue((shutdown.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            TemporalyShutdownActivity screen = Robolectric.buildActivity(TemporalyShutdownActivity.class, shutdown).setup().get();
            assertTrue(ScreenTools.visibleTexts(screen.findViewById(android.R.id.content))
                    .contains(screen.getString(R.string.temporaly_shutdown_title)));
        } finally {
            backend.setMaintenance(false);
        }
    }
}
