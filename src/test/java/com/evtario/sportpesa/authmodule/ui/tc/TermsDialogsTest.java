package com.evtario.sportpesa.authmodule.ui.tc;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import backend.ApiError;
import backend.BackendState;
import backend.StandInBackend;

import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.tcpp.TCPPDialogFragment;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.EWalletAndPesalinkTest.IsleOfManBuild;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.za.R;

import factories.ViewModelFactory;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Job A4: a signed-in player whose accepted terms are older than the service's latest accepts
 * them in the terms dialog, or the terms and the privacy policy in the two-page dialog, shown as
 * the login screens show them; declining logs the player out.
 */
@RunWith(RobolectricTestRunner.class)
public class TermsDialogsTest {
    private static StandInBackend backend;
    private CommonPreferences pref;
    private FragmentActivity host;
    private BackendState.Player player;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    /** A player who accepted terms 2 and privacy policy 1, signed in through the login view model. */
    @Before
    public void signIn() throws InterruptedException {
        pref = AuthTestSupport.loadConfig();
        BackendState.Player p = new BackendState.Player();
        p.username = "2783" + (1000000 + (int) (System.nanoTime() % 8000000));
        p.phone = p.username;
        p.password = "Secret123";
        player = backend.state().register(p);
        backend.state().putSetting(player, "tcVersion", "2");
        backend.state().putSetting(player, "ppVersion", "1");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoginViewModel login = new ViewModelProvider(host, new ViewModelFactory(host, 0)).get(LoginViewModel.class);
        login.setNormalizedUsername(player.username);
        login.setPassword("Secret123");
        login.login(false, "password", false);
        idleUntil(() -> login.loginEvent.getValue() != null, 10000);
    }

    private <D extends androidx.fragment.app.DialogFragment> D show(D dialog) {
        dialog.setCancelable(true);
        dialog.show(host.getSupportFragmentManager(), "");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return dialog;
    }

    private String terms() {
        return pref.getAppConfig().getWebUrl() + "/terms_and_conditions?view=app&_locale=en&theme=";
    }

    @Test
    public void theNewTermsAreAccepted() throws Exception {
        TCDialogFragment dialog = show(TCDialogFragment.newInstance(terms(), "3", "2"));
        assertEquals(terms(), shadowOf(dialog.binding.z).getLastLoadedUrl());
        dialog.binding.btnOk.performClick();
        idleUntil(() -> !dialog.isAdded(), 10000);
        assertEquals("3", backend.state().setting(player, "tcVersion"));
        assertTrue(pref.isTermsAccepted());
    }

    /** Isle of Man build: the main screen's login of a player behind on the terms shows them; accepting them finishes the login. */
    @Test
    @Config(shadows = IsleOfManBuild.class, instrumentedPackages = "com.evtario.sportpesa.commonmodule.config")
    public void theLoginFromTheMainScreenShowsTheNewTermsAndAcceptingThemLogsIn() throws Exception {
        pref.clearAllPreferences(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(splash::isFinishing, 10000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.img_profile_picture).performClick();
        idleUntil(() -> main.loginFragment != null && main.loginFragment.isResumed(), 5000);
        main.loginFragment.etPhone.setText(player.username);
        main.loginFragment.etPwd.setText("Secret123");
        main.loginFragment.btnLogin.performClick();
        idleUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TCDialogFragment), 10000);
        TCDialogFragment dialog = (TCDialogFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TCDialogFragment).findFirst().get();
        assertEquals(terms(), shadowOf(dialog.binding.z).getLastLoadedUrl());
        dialog.binding.btnOk.performClick();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);
        assertEquals("3", backend.state().setting(player, "tcVersion"));
        assertTrue(Robolectric.buildActivity(MainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get().session.isLoggedIn());
    }

    @Test
    public void decliningEndsTheSession() throws Exception {
        String token = pref.getAccessToken();
        TCDialogFragment dialog = show(TCDialogFragment.newInstance(terms(), "3", "2"));
        dialog.binding.w.performClick();
        idleUntil(() -> !dialog.isAdded(), 10000);
        assertFalse(pref.isAuthenticated());
        assertEquals("2", backend.state().setting(player, "tcVersion"));
        try {
            backend.state().requireSession(player.username, token);
            fail("the session must be over");
        } catch (ApiError expected) {
        }
    }

    @Test
    public void theTwoPageDialogAcceptsTheTermsThenThePrivacyPolicy() throws Exception {
        String privacy = pref.getAppConfig().getWebUrl() + "/privacy_policy?view=app&_locale=en&theme=";
        TCPPDialogFragment dialog = show(TCPPDialogFragment.newInstance(terms(), privacy, "3", "2"));
        dialog.binding.btnOk.performClick();
        assertEquals(1, dialog.binding.viewPager.getCurrentItem());
        assertEquals("2", backend.state().setting(player, "tcVersion"));
        dialog.binding.btnOk.performClick();
        idleUntil(() -> !dialog.isAdded(), 10000);
        assertEquals("3", backend.state().setting(player, "tcVersion"));
        assertEquals("2", backend.state().setting(player, "ppVersion"));
    }

    @Test
    public void anExpiredSessionIsRefusedAndTheDialogStays() throws Exception {
        backend.state().expireSession(pref.getAccessToken());
        TCDialogFragment dialog = show(TCDialogFragment.newInstance(terms(), "3", "2"));
        dialog.binding.btnOk.performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null, 10000);
        assertTrue(dialog.isAdded());
        assertEquals("2", backend.state().setting(player, "tcVersion"));
    }
}
