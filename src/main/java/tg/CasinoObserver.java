package tg;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import chipsbalance.ChipsBalanceState;

import com.evtario.sportpesa.gamesmodule.ui.GameActivity;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;

import components.AppComponent;

import mg.GamesStringRes;

import xd.AppConfig;

/**
 * The casino screen's observers: 0 and 2 the widget's message (posted to the page), 1 an error, 3
 * the games loaded again (the chips are asked for anew), 4 the widget's address (loaded), 5 the
 * location block, 6 the chips balance (none: the deposit prompt), 7 a game to open in its own
 * screen.
 */
public final class CasinoObserver implements Observer<Object> {

    public final CasinoFragment fragment;
    public final int mode;

    public CasinoObserver(CasinoFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0:
            case 2:
                postToPage(fragment.binding.webView, String.valueOf(value));
                break;
            case 1:
                AppComponent.makeToast(fragment.getContext(), String.valueOf(value));
                break;
            case 3:
                fragment.chipsBalanceViewModel.loadBalance(true, Boolean.TRUE.equals(value));
                break;
            case 4:
                fragment.binding.webView.loadUrl(String.valueOf(value));
                break;
            case 5:
                AppComponent.makeToast(fragment.getContext(), fragment.getString(GamesStringRes.casino_location_blocked));
                break;
            case 6:
                if (((ChipsBalanceState) value).chips.signum() <= 0) fragment.showDepositFunds();
                break;
            case 7:
                openGame(fragment, (GameLaunch) value);
                break;
            default:
                break;
        }
    }

    /** Hands the page a message, as the window message it listens for. */
    public static void postToPage(WebView webView, String json) {
        webView.evaluateJavascript("window.postMessage(" + json + ", '*');", null);
    }

    /** Opens the game in its own screen with its link, launch message and player. */
    public static void openGame(Fragment fragment, GameLaunch launch) {
        Intent intent = new Intent(fragment.getContext(), GameActivity.class);
        intent.putExtra("link", launch.link);
        intent.putExtra("content", launch.content);
        intent.putExtra("kphone", AppConfig.getInstance().userId);
        fragment.startActivity(intent);
    }
}
