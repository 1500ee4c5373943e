/*
 * Exercises the main screen's More tab under Robolectric against the shared backend. moreTab
 * selects the tab whose entry in tabTypes is 9 and waits for MoreFragment in fl_container.
 * tapLanguage clicks the first child of one row in the language list and idles the main looper.
 * The tests cover the rows (the language shown, the licence page opened in TCActivity, the apps
 * row's browser intent, the support screen), picking another language, which saves a preference
 * and restarts, saving it to a signed-in player's account first, and an ended session that saves
 * nothing and leads back to the login screen.
 */
package com.evtario.sportpesa.moremodule.ui;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import backend.BackendState;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.commonmodule.utils.CommonConstants;
import com.evtario.sportpesa.moremodule.MoreScreens;
import com.evtario.sportpesa.moremodule.R;
import com.evtario.sportpesa.moremodule.ui.support.SupportFragment;
import com.evtario.sportpesa.ui.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job M2: the More tab of the main screen, its rows, its language list and its apps row. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    @BeforeClass
    public static void startBackend() {
        // Called only to start the backend; its result is not kept, and later tests call
        // StandIn.backend() again where they need it.
        StandIn.backend();
    }

    @After
    public void reset() {
        AuthTestSupport.resetGraphs();
    }

    /** The main screen's More tab. */
    static MoreFragment moreTab(MainActivity main) throws InterruptedException {
        main.tabLayout.getTabAt(main.tabTypes.indexOf(9)).select();
        // The fragment is read from fl_container rather than the navigator, waiting up to ten
        // seconds for it to be attached.
        idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof MoreFragment, 10000);
        return (MoreFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void tapLanguage(MoreFragment more, int row) {
        ((RelativeLayout) more.llLanguageItems.getChildAt(row)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started() {
        // Reads the application's queue of started intents; each call removes one, so a second
        // call returns the next intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirPagesUnderTheWebUrlInTheLanguageInForce() throws Exception {
        MainActivity main = AppSession.startMain();
        MoreFragment more = moreTab(main);
        View root = more.getView();
        assertEquals("English", text(root, R.id.tv_current_language));

        // the language shown is the one in force: its first tap only says so
        tapLanguage(more, 0);
        assertEquals("This language is already selected",
                text(ShadowToast.getLatestToast().getView(), com.evtario.sportpesa.common.R.id.tv_text));
        // The tap on the language in force must not restart the screen.
        assertNull(shadowOf(main).peekNextStartedActivity());

        root.findViewById(R.id.v_licence).performClick();
        TCActivity licence = Robolectric.buildActivity(TCActivity.class, started()).setup().get();
        String url = MoreScreens.loadedUrl(licence.getWindow().getDecorView(), R.id.wv_terms_and_conditions);
        // The licence page's URL is the web URL plus the licence path plus the language code, so
        // English gives a URL ending in "en".
        assertEquals(main.appConfig.getWebUrl() + CommonConstants.LICENCE + "en", url);
        // page returns the status, a space, then the body, so the "200 " prefix checks the status;
        // each call makes a new request.
        assertTrue(MoreScreens.page(url).startsWith("200 "));
        assertTrue(MoreScreens.page(url).contains("lang=\"en\""));

        // the apps row shows the casino app and opens its web address
        assertEquals(main.getString(R.string.sp_casino_app), text(root, R.id.tv_sp_or_casino));
        more.llMoreApps.performClick();
        Intent app = started();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals(main.appConfig.getCasinoWebUrl(), app.getDataString());

        root.findViewById(R.id.v_support).performClick();
        // The support row replaces the content of fl_container, which is visible only after the
        // main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        SupportFragment support = (SupportFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertEquals(main.getString(R.string.support_long_text), text(support.getView(), R.id.tv_long));
    }

    @Test
    public void anotherLanguageIsSavedAndTheMainScreenStartsAgain() throws Exception {
        MainActivity main = AppSession.startMain();
        tapLanguage(moreTab(main), 1);
        // Row 1 stores "zu" as the language and starts MainActivity again.
        assertEquals("zu", new CommonPreferencesProvider(RuntimeEnvironment.getApplication()).getLanguage());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInPlayersLanguageIsSavedToTheAccountBeforeTheRestart() throws Exception {
        // The player is created and signed in before the main screen starts, so the More tab sees
        // a signed-in player.
        BackendState.Player player = AuthTestSupport.newPlayer(StandIn.backend(), "Secret123");
        AuthTestSupport.signIn(StandIn.backend(), new CommonPreferencesProvider(RuntimeEnvironment.getApplication()), player);
        MainActivity main = AppSession.startMain();
        tapLanguage(moreTab(main), 1);
        // Waits for the restart before reading the profile, because the save to the account is
        // expected to finish before the restart.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);
        assertEquals("zu", player.profile.get("lang"));
    }

    /** K4: the More screen's profile save meets an ended session; the main screen wipes it out and asks to log in. */
    @Test
    public void anEndedSessionSavesNoLanguageAndAsksToLogInAgain() throws Exception {
        BackendState.Player player = AuthTestSupport.newPlayer(StandIn.backend(), "Secret123");
        CommonPreferencesProvider pref = new CommonPreferencesProvider(RuntimeEnvironment.getApplication());
        AuthTestSupport.signIn(StandIn.backend(), pref, player);
        MainActivity main = AppSession.startMain();
        MoreFragment more = moreTab(main);
        // Waits until the presenter has loaded the profile, so the tap takes the signed-in path;
        // only then does the backend log out the token.
        idleUntil(() -> more.loginPresenter.profile != null, 10000);
        StandIn.backend().state().logout(pref.getAccessToken());

        tapLanguage(more, 1);
        // The dialog shows that the save was refused; preferences must no longer be authenticated
        // and the profile must have no lang.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        assertFalse(pref.isAuthenticated());
        assertNull(player.profile.get("lang"));
        ShadowDialog.getLatestDialog().findViewById(com.evtario.sportpesa.common.R.id.btn_action).performClick();
        // The dialog's action starts MainActivity again, and the rebuilt screen must show a
        // resumed login fragment.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idleUntil(() -> again.loginFragment != null && again.loginFragment.isResumed(), 10000);
    }
}
