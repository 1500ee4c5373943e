/*
 * Logs a registered player in through the splash and main screens and acts on the consent dialog
 * that appears because the player's stored terms and privacy versions are behind. logIn returns
 * that dialog by its class, and each test taps it and checks the backend's recorded versions, the
 * app's stored session or the backend's session. A CommonConfig shadow chosen per test sets the
 * country, which decides between the one-page terms dialog and the two-page one.
 */
package com.evtario.sportpesa.authmodule.ui.tc;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.DialogFragment;

import backend.ApiError;
import backend.BackendState;
import backend.StandInBackend;

import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.ui.tcpp.TCPPDialogFragment;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.EWalletAndPesalinkTest.IsleOfManBuild;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.za.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Job A4 from the main screen's login prompt: a player whose accepted terms are older than the
 * service's latest gets the terms dialog (Isle of Man), or the terms and the privacy policy in the
 * two-page dialog (Kenya, both behind); accepting them finishes the login, declining logs out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.evtario.sportpesa.commonmodule.config")
public class TermsDialogsTest {
    /**
     * Shared by every test in the class and set once in startBackend, so players registered by
     * earlier tests stay on it.
     */
    private static StandInBackend backend;
    private BackendState.Player player;
    private MainActivity main;

    /** The Kenya build: the flavour's country, which the ZA build fixes to "za". */
    @Implements(CommonConfig.class)
    public static class KenyaBuild {
        /**
         * Replaces CommonConfig.getCountry for the tests that name this shadow; the class's
         * instrumentedPackages setting covers the package CommonConfig is in, which Robolectric
         * needs before it can shadow it.
         */
        @Implementation
        protected static String getCountry() {
            return CommonConfig.KENYA;
        }
    }

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    /** A player who accepted terms 2 and privacy policy 1. */
    @Before
    public void register() {
        BackendState.Player p = new BackendState.Player();
        // Phone-shaped username taken from the clock so that players registered by different tests
        // differ; for example a nanoTime remainder of 4345678 gives 1000000 + 4345678 = 5345678
        // and the username 27835345678.
        p.username = "2783" + (1000000 + (int) (System.nanoTime() % 8000000));
        p.phone = p.username;
        p.password = "Secret123";
        player = backend.state().register(p);
        // Versions below what the dialogs record on acceptance: the accepting tests expect
        // tcVersion 3 and ppVersion 2 afterwards.
        backend.state().putSetting(player, "tcVersion", "2");
        backend.state().putSetting(player, "ppVersion", "1");
    }

    /** The player logs in from the main screen's profile button; the terms dialog of this type shows. */
    private <D extends DialogFragment> D logIn(Class<D> type) throws InterruptedException {
        // The splash must finish before its next started intent is read, since that intent is what
        // builds the main screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(splash::isFinishing, 10000);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.img_profile_picture).performClick();
        idleUntil(() -> main.loginFragment != null && main.loginFragment.isResumed(), 5000);
        main.loginFragment.etPhone.setText(player.username);
        main.loginFragment.etPwd.setText("Secret123");
        main.loginFragment.btnLogin.performClick();
        idleUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance), 10000);
        return type.cast(main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static CommonPreferences pref() {
        return new CommonPreferencesProvider(RuntimeEnvironment.getApplication());
    }

    private static String page(String path) {
        // Builds the address the terms dialog is expected to load; for example
        // page("terms_and_conditions") gives the configured web URL followed by
        // /terms_and_conditions?view=app&_locale=en&theme=.
        return pref().getAppConfig().getWebUrl() + "/" + path + "?view=app&_locale=en&theme=";
    }

    @Test
    @Config(shadows = IsleOfManBuild.class)
    public void theNewTermsShowAndAcceptingThemLogsIn() throws Exception {
        TCDialogFragment dialog = logIn(TCDialogFragment.class);
        assertEquals(page("terms_and_conditions"), shadowOf(dialog.binding.z).getLastLoadedUrl());
        dialog.binding.btnOk.performClick();
        // Accepting ends with the main screen starting a new activity; the test builds that
        // activity to check that its session is logged in.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);
        assertEquals("3", backend.state().setting(player, "tcVersion"));
        assertTrue(Robolectric.buildActivity(MainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get().session.isLoggedIn());
    }

    @Test
    @Config(shadows = IsleOfManBuild.class)
    public void decliningEndsTheSession() throws Exception {
        TCDialogFragment dialog = logIn(TCDialogFragment.class);
        // Read while the player is still signed in, so the backend session behind this token can
        // be checked after the dialog is gone.
        String token = pref().getAccessToken();
        dialog.binding.w.performClick();
        idleUntil(() -> !dialog.isAdded(), 10000);
        assertFalse(pref().isAuthenticated());
        assertEquals("2", backend.state().setting(player, "tcVersion"));
        // requireSession throwing ApiError is the pass case; returning normally means the backend
        // still accepts the token.
        try {
            backend.state().requireSession(player.username, token);
            fail("the session must be over");
        } catch (ApiError expected) {
        }
    }

    @Test
    @Config(shadows = KenyaBuild.class)
    public void theTwoPageDialogAcceptsTheTermsThenThePrivacyPolicy() throws Exception {
        TCPPDialogFragment dialog = logIn(TCPPDialogFragment.class);
        dialog.binding.btnOk.performClick();
        // The first tap only moves the pager to its second page, and nothing is recorded until the
        // second tap, so tcVersion is still 2 here.
        assertEquals(1, dialog.binding.viewPager.getCurrentItem());
        assertEquals("2", backend.state().setting(player, "tcVersion"));
        dialog.binding.btnOk.performClick();
        idleUntil(() -> !dialog.isAdded(), 10000);
        assertEquals("3", backend.state().setting(player, "tcVersion"));
        assertEquals("2", backend.state().setting(player, "ppVersion"));
    }

    @Test
    @Config(shadows = IsleOfManBuild.class)
    public void anExpiredSessionIsRefusedAndTheDialogStays() throws Exception {
        TCDialogFragment dialog = logIn(TCDialogFragment.class);
        // The token the app holds is expired on the backend after the dialog shows, so the
        // acceptance request that follows is refused.
        backend.state().expireSession(pref().getAccessToken());
        dialog.binding.btnOk.performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null, 10000);
        assertTrue(dialog.isAdded());
        assertEquals("2", backend.state().setting(player, "tcVersion"));
    }
}
