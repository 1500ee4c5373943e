/*
 * Drives the app from its main screen into one match's markets and checks that a market row's help
 * icon opens a help dialog for that market. The path is the home page at index 0, then a tap on
 * the Sevilla row, then a wait until MoreMarketsFragment is current and shows "3 Way". It then
 * clicks the first visible img_help and polls the markets fragment's ByEventFragment children for
 * a HelpDialogFragment.
 */
package com.evtario.sportpesa.ui.home;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.ui.HelpDialogFragment;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.home.matches.MatchesHostFragment;
import com.evtario.sportpesa.ui.more_markets.ByEventFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;
import com.evtario.sportpesa.za.R;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A market's help from a match's markets: the "?" of a market row shows what the market is. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MarketHelpTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once before any test of the class, so every test talks to the same backend.
        StandIn.backend();
    }

    /**
     * Depth-first, pre-order search that returns the first view with the id that is itself
     * VISIBLE. A matching but hidden view is skipped, and its children are still searched. Returns
     * null when nothing matches, so the click that follows would then throw a
     * NullPointerException.
     */
    private static View firstWithId(View root, int id) {
        if (root.getId() == id && root.getVisibility() == View.VISIBLE) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = firstWithId(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void helpOfAMarketRowShowsTheMarket() throws Exception {
        MainActivity main = AppSession.startMain();
        MatchesHostFragment highlights = HomeTabsTest.homePage(main, 0);
        idleUntil(() -> visibleTexts(highlights.getView()).contains("Sevilla"), 10000);
        HomeTabsTest.tapRow(highlights.getView(), "Sevilla");
        // Both conditions are needed, because the fragment can already be current before its
        // markets are listed.
        idleUntil(() -> main.navigator.getCurrentFragment() instanceof MoreMarketsFragment
                && visibleTexts(main.navigator.getCurrentFragment().getView()).contains("3 Way"), 10000);
        Fragment markets = main.navigator.getCurrentFragment();

        // The first visible help icon in tree order belongs to the topmost row, which is expected
        // to be the 3 Way market.
        firstWithId(markets.getView(), R.id.img_help).performClick();
        // The dialog is a child of ByEventFragment, which is a child of the markets fragment, so
        // the search goes down two fragment managers. The null-view check keeps visibleTexts from
        // running before the dialog's view exists. startsWith accepts any line that opens with the
        // market name.
        idleUntil(() -> markets.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ByEventFragment)
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .anyMatch(f -> f instanceof HelpDialogFragment && f.getView() != null
                        && visibleTexts(f.getView()).stream().anyMatch(t -> t.startsWith("3 Way"))), 10000);
    }
}
