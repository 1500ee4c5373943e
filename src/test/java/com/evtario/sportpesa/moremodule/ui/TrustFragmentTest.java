/*
 * Checks the trust screen reached from the main screen: which regulator rows it shows and which
 * page a row opens. trust walks the path a player would take: it selects the tab, waits for the
 * trust row, clicks it, then returns the fragment placed in fl_container. A test can override the
 * financial_intelligence config entry on the shared backend, and it is set back to null after each
 * test.
 */
package com.evtario.sportpesa.moremodule.ui;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.moremodule.R;
import com.evtario.sportpesa.ui.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInBackend;

/** Job M4: the trust screen of the More tab shows the regulators of the config and opens their pages. */
@RunWith(RobolectricTestRunner.class)
public class TrustFragmentTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @After
    public void reset() {
        AuthTestSupport.resetGraphs();
        // Without this, the disabled entry written by disabledRegulatorLinkHidesItsRow would stay
        // on the shared backend for any test that runs after it.
        backend.setConfig("financial_intelligence", null);
    }

    /** The trust screen the More tab's trust row opens. */
    private static TrustFragment trust(MainActivity main) throws InterruptedException {
        // indexOf(9) gives the position of the tab whose type is 9 in tabTypes. Selecting that tab
        // builds the page that holds v_trust.
        main.tabLayout.getTabAt(main.tabTypes.indexOf(9)).select();
        idleUntil(() -> main.findViewById(R.id.v_trust) != null, 10000);
        main.findViewById(R.id.v_trust).performClick();
        // The fragment swap happens later, so the cast below is only done once fl_container holds
        // a TrustFragment, after waiting up to 10000 ms.
        idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof TrustFragment, 10000);
        return (TrustFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_more_item_title)).getText().toString();
    }

    @Test
    public void regulatorsShownAndTheirPagesOpen() throws Exception {
        TrustFragment fragment = trust(AppSession.startMain());
        View gambling = fragment.getView().findViewById(R.id.v_national_gambling);
        assertEquals("National Gambling Board", title(gambling));
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.v_financial_intelligence).getVisibility());

        gambling.performClick();
        // A regulator row opens TCActivity. Its content is the backend's base URL plus
        // web/trust/national-gambling-board, and its title is the row's own title.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TCActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "web/trust/national-gambling-board", page.getStringExtra("content"));
        assertEquals("National Gambling Board", page.getStringExtra("title"));
    }

    @Test
    public void disabledRegulatorLinkHidesItsRow() throws Exception {
        com.google.gson.JsonObject off = new com.google.gson.JsonObject();
        off.addProperty("url", "https://www.fic.example");
        off.addProperty("enabled", false);
        // The entry keeps its url but has enabled false, so the row must be GONE and take no space
        // even though an address exists.
        backend.setConfig("financial_intelligence", off);
        TrustFragment fragment = trust(AppSession.startMain());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.v_financial_intelligence).getVisibility());
    }
}
