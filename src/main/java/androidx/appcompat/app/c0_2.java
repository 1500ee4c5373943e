package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtario.sportpesa.gamesmodule.ui.casino.AviatorFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;

/**
 * The casino web screens' broadcast receiver (9: Aviator's result action, 10: the casino's update
 * action): the widget starts again with the session the player has now.
 */
public final class c0_2 extends BroadcastReceiver {

    public final Object fragment;
    public final int mode;

    public c0_2(Object fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mode == 9) {
            AviatorFragment aviator = (AviatorFragment) fragment;
            aviator.viewModel.loadCasinoWidget(false, aviator.sessionExpiredFlag);
        } else if (mode == 10) {
            CasinoFragment casino = (CasinoFragment) fragment;
            casino.viewModel.loadCasinoWidget(casino.isVirtuals, casino.sessionInvalid);
        }
    }
}
