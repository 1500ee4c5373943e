/*
 * Selects the main screen's tab of type 9, opens its responsible gaming row and checks the address
 * that screen's WebView loads. The language is stored as zu after the main screen starts, yet the
 * address still ends in _locale=zu. This shows the screen reads the language when it builds the
 * URL.
 */
package com.evtario.sportpesa.moremodule.ui.responsiblegaming;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.moremodule.MoreScreens;
import com.evtario.sportpesa.moremodule.R;
import com.evtario.sportpesa.ui.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job M5: the responsible-gaming page of the config's web URL, in the app language, from the More tab. */
@RunWith(RobolectricTestRunner.class)
public class ResponsibleGamingFragmentTest {

    @BeforeClass
    public static void startBackend() {
        // Only the side effect of starting the backend is needed, so the instance is not kept.
        StandIn.backend();
    }

    @After
    public void reset() {
        AuthTestSupport.resetGraphs();
    }

    @Test
    public void pageOfTheWebUrlInTheAppLanguage() throws Exception {
        MainActivity main = AppSession.startMain();
        new CommonPreferencesProvider(RuntimeEnvironment.getApplication()).setLanguage("zu");
        main.tabLayout.getTabAt(main.tabTypes.indexOf(9)).select();
        idleUntil(() -> main.findViewById(R.id.v_responsible_games) != null, 10000);
        main.findViewById(R.id.v_responsible_games).performClick();
        // The wait is for the fragment in fl_container, not just the click, because the
        // wv_responsible_gaming WebView only exists once that fragment is attached.
        idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof ResponsibleGamingFragment, 10000);

        String url = MoreScreens.loadedUrl(main.getWindow().getDecorView(), R.id.wv_responsible_gaming);
        // Worked example: with web URL W, the expected address is W followed by
        // /responsible-gaming?view=app&_locale=zu.
        assertEquals(main.appConfig.getWebUrl() + "/responsible-gaming?view=app&_locale=zu", url);
        assertTrue(MoreScreens.page(url).startsWith("200 "));
    }
}
