package tg;

import androidx.lifecycle.Observer;

import chipsbalance.ChipsBalanceState;

import com.evtario.sportpesa.gamesmodule.ui.casino.AviatorFragment;

import components.AppComponent;

import mg.GamesStringRes;

/**
 * The Aviator screen's observers: 0 the chips balance (none: the deposit prompt), 1 a game to open
 * in its own screen, 2 and 3 the widget's message (posted to the page), 4 the games loaded again
 * (the chips are asked for anew), 5 the widget's address (kept as the pending address, then loaded), 6 the location block.
 */
public final class FragmentObserver implements Observer<Object> {

    public final AviatorFragment fragment;
    public final int mode;

    public FragmentObserver(AviatorFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0:
                if (((ChipsBalanceState) value).chips.signum() <= 0) fragment.showDepositDialog();
                break;
            case 1:
                CasinoObserver.openGame(fragment, (GameLaunch) value);
                break;
            case 2:
            case 3:
                CasinoObserver.postToPage(fragment.binding.webView, String.valueOf(value));
                break;
            case 4:
                fragment.chipsBalanceViewModel.loadBalance(true, Boolean.TRUE.equals(value));
                break;
            case 5:
                fragment.pendingUrl = String.valueOf(value);
                fragment.loadWidget(String.valueOf(value));
                break;
            case 6:
                AppComponent.makeToast(fragment.getContext(), fragment.getString(GamesStringRes.casino_location_blocked));
                break;
            default:
                break;
        }
    }
}
