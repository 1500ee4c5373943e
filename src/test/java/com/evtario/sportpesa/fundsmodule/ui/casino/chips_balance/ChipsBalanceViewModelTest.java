package com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;

import backend.BackendState;
import backend.StandInBackend;

import chipsbalance.ChipsBalanceState;

import com.evtario.sportpesa.fundsmodule.FundsTestSupport;
import com.evtario.sportpesa.fundsmodule.FundsTestSupport.Host;

import factories.ViewModelFactory;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import u4.t_2;

/** F14: the casino chips balance, from the casino wallet and from the player service. */
@RunWith(RobolectricTestRunner.class)
public class ChipsBalanceViewModelTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = FundsTestSupport.backend();
    }


    private static BigDecimal shown(ChipsBalanceViewModel model) {
        ChipsBalanceState state = (ChipsBalanceState) model.chipsBalanceData.k();
        return state == null ? null : state.chips;
    }

    @Test
    public void chipsBalanceLoadsWithTheScreen() throws Exception {
        BackendState.Player player = FundsTestSupport.signIn(backend);
        backend.state().transferToCasino(player, new BigDecimal("75"));
        Host host = Robolectric.buildActivity(Host.class).setup().get();

        ChipsBalanceViewModel model = new t_2(host, new ViewModelFactory(host, 0)).u(ChipsBalanceViewModel.class);
        idleUntil(() -> backend.state().chips(player).equals(shown(model)), 10000);

        backend.state().transferFromCasino(player, new BigDecimal("25"));
        ChipsBalanceViewModel.fetchChips(model, true, false, false);
        idleUntil(() -> backend.state().chips(player).equals(shown(model)), 10000);
        assertEquals(0, backend.state().chips(player).compareTo(shown(model)));
    }
}
