package com.evtario.sportpesa.moremodule.ui.responsiblegaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evtario.StandIn;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.moremodule.MoreScreens;
import com.evtario.sportpesa.moremodule.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInBackend;

/** Job M5: the responsible-gaming page of the config's web URL, in the app language. */
@RunWith(RobolectricTestRunner.class)
public class ResponsibleGamingFragmentTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @After
    public void reset() {
        MoreScreens.reset();
    }

    @Test
    public void pageOfTheWebUrlInTheAppLanguage() throws Exception {
        MoreScreens.appStarted();
        new CommonPreferencesProvider(RuntimeEnvironment.getApplication()).setLanguage("zu");
        ResponsibleGamingFragment fragment = MoreScreens.show(new ResponsibleGamingFragment(), null);

        String url = MoreScreens.loadedUrl(fragment.getView(), R.id.wv_responsible_gaming);
        assertEquals(backend.baseUrl() + "web//responsible-gaming?view=app&_locale=zu", url);
        assertTrue(MoreScreens.page(url).startsWith("200 "));
    }

    @Test
    public void noConfigNoPage() {
        ResponsibleGamingFragment fragment = MoreScreens.show(new ResponsibleGamingFragment(), null);
        assertNull(MoreScreens.loadedUrl(fragment.getView(), R.id.wv_responsible_gaming));
    }
}
