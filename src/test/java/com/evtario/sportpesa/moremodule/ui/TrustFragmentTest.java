package com.evtario.sportpesa.moremodule.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evtario.StandIn;
import com.evtario.sportpesa.moremodule.MoreScreens;
import com.evtario.sportpesa.moremodule.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInBackend;

/** Job M4: the trust screen shows the regulators of the config and opens their pages. */
@RunWith(RobolectricTestRunner.class)
public class TrustFragmentTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @After
    public void reset() {
        MoreScreens.reset();
        backend.setConfig("financial_intelligence", null);
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_more_item_title)).getText().toString();
    }

    @Test
    public void regulatorsShownAndTheirPagesOpen() throws Exception {
        MoreScreens.appStarted();
        TrustFragment fragment = MoreScreens.show(new TrustFragment(), null);
        View gambling = fragment.getView().findViewById(R.id.v_national_gambling);
        assertEquals("National Gambling Board", title(gambling));
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.v_financial_intelligence).getVisibility());

        gambling.performClick();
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
        backend.setConfig("financial_intelligence", off);
        MoreScreens.appStarted();
        TrustFragment fragment = MoreScreens.show(new TrustFragment(), null);
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.v_financial_intelligence).getVisibility());
    }
}
