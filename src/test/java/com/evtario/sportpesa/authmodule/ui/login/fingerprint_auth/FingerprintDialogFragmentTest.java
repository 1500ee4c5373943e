/*
 * Drives fingerprint login end to end under Robolectric: a player logs in with a password, turns
 * fingerprint login on from Settings, logs out, then logs in again with a simulated finger alone.
 * Before each test the device is made to report a sensor, one enrolled finger and a secure lock
 * screen. A security provider named AndroidKeyStore is also installed, so keys the app creates by
 * alias land in an in-memory map. After each test that provider and its keys are removed and the
 * app's object graphs are reset, so no key or session carries into the next test, while the
 * backend is created once and shared by the class.
 */
package com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.view.View;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.AppSession;
import com.evtario.ScreenTools;
import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.za.R;

import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Job A2: turn fingerprint login on in Settings, then log in with the finger from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintDialogFragmentTest {
    /**
     * Created once for the class in startBackend and read by the test through backend.state().
     */
    private static StandInBackend backend;
    /**
     * The application's FingerprintManager; its Robolectric shadow, reached through shadow(),
     * reports hardware, enrolled fingers and scan results.
     */
    private FingerprintManager sensor;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @Before
    public void device() {
        // Security.addProvider appends the provider, and lookups that name AndroidKeyStore as the
        // provider resolve to it, so key generation and key reads by alias go to
        // DeviceKeystore.KEYS.
        Security.addProvider(new DeviceKeystore());
        sensor = RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class);
        // Together with the secure keyguard set below, these make the device report a sensor and
        // exactly one enrolled finger.
        shadow().setIsHardwareDetected(true);
        shadow().setDefaultFingerprints(1);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
    }

    @After
    public void reset() {
        // Security.addProvider refuses a provider whose name is already installed, so without this
        // removal the next test's device() would leave the earlier instance in place; KEYS is
        // static and outlives the provider, hence the separate clear.
        Security.removeProvider("AndroidKeyStore");
        DeviceKeystore.KEYS.clear();
        AuthTestSupport.resetGraphs();
    }

    private ShadowFingerprintManager shadow() {
        // Shadow.extract returns the shadow Robolectric attached to sensor, through which the test
        // fires authenticationFails and authenticationSucceeds.
        return Shadow.extract(sensor);
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so fingerprint callbacks posted by the shadow
        // reach the dialog before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen that a login, or a log out, restarts. */
    private static MainActivity restarted(MainActivity main) throws InterruptedException {
        // Waits up to 10000 ms until main has recorded a started intent; Robolectric records it
        // but does not open the activity by itself.
        ScreenTools.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);
        // getNextStartedActivity consumes that intent and a new MainActivity is built and set up
        // from it, so later steps must use the returned instance rather than main.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static FingerprintDialogFragment dialog(MainActivity main) throws InterruptedException {
        // Polls up to 5000 ms until a FingerprintDialogFragment is both attached and resumed, so
        // its views exist before the test types into them.
        ScreenTools.idleUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FingerprintDialogFragment && f.isResumed()), 5000);
        return (FingerprintDialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FingerprintDialogFragment).findFirst().get();
    }

    /** Settings' switch asks for the password, then the finger keeps it; the login prompt then offers the finger. */
    @Test
    public void turnedOnInSettingsThenLogsInWithTheFinger() throws Exception {
        // Registers a new player on the backend whose password is Secret123, the password typed
        // below.
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        MainActivity main = AppSession.startMain();
        // With nobody logged in, the profile picture opens the login fragment, which the next line
        // waits for.
        main.findViewById(R.id.img_profile_picture).performClick();
        ScreenTools.idleUntil(() -> main.loginFragment != null && main.loginFragment.isResumed(), 5000);
        main.loginFragment.etPhone.setText(p.username);
        main.loginFragment.etPwd.setText("Secret123");
        main.loginFragment.btnLogin.performClick();
        // A successful login restarts the main screen, so loggedIn replaces main from here on.
        MainActivity loggedIn = restarted(main);

        SettingsFragment settings = (SettingsFragment) AppSession.openMenuRow(loggedIn, "Settings");
        // Checking the switch opens the enable dialog, which asks for the password before any
        // finger is accepted.
        settings.fingerprintHolder.swCommon.setChecked(true);
        FingerprintDialogFragment enable = dialog(loggedIn);
        enable.etPwd.setText("Secret123");
        enable.btnConfirm.performClick();
        // The password field goes GONE once the password is accepted and the dialog turns to
        // waiting for a finger; the simulated scans below are fired only after that.
        ScreenTools.idleUntil(() -> enable.etPwd.getVisibility() == View.GONE, 10000);
        // a finger the device does not know is asked for again
        shadow().authenticationFails();
        idle();
        // After a failed scan the status text shows the touch-sensor prompt again and the dialog
        // stays added, so the user can retry.
        assertEquals(enable.getString(com.evtario.sportpesa.authmodule.R.string.touch_fingerprint_sensor_on_your_device),
                enable.tvStatus.getText().toString());
        assertTrue(enable.isAdded());
        shadow().authenticationSucceeds();
        idle();
        // Reads the preferences the app itself uses, taken from its dependency component.
        CommonPreferences pref = di.AppComponent.component.preferencesProvider.get();
        assertTrue(pref.isFingerprintConfigured());
        // The saved fingerprint password must differ from the typed Secret123, so it is not kept
        // as typed.
        assertNotEquals("Secret123", pref.getFingerprintPassword());
        // A successful scan dismisses the enable dialog.
        assertFalse(enable.isAdded());

        // Log out goes through a confirmation dialog; btn_yes confirms it and the main screen
        // restarts once more.
        settings.rootView.findViewById(R.id.v_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        MainActivity home = restarted(loggedIn);
        assertFalse(home.session.isLoggedIn());
        home.findViewById(R.id.img_profile_picture).performClick();
        // With fingerprint login configured, the profile picture now opens the dialog as
        // TYPE_LOGIN instead of the password form.
        assertEquals(FingerprintDialogFragment.TYPE_LOGIN, dialog(home).type);
        shadow().authenticationSucceeds();
        // The scan alone logs the player in, as no password is typed here, and the main screen
        // restarts again.
        MainActivity again = restarted(home);
        assertTrue(again.session.isLoggedIn());
        // requirePlayer resolves the session's access token for that username; its id matching
        // p.id shows the token belongs to the player created at the start.
        assertEquals(p.id, backend.state().requirePlayer(p.username, again.session.getAccessToken()).id);
    }

    /** The device's "AndroidKeyStore": keys made by KeyGenParameterSpec, kept by alias. */
    public static final class DeviceKeystore extends Provider {
        /**
         * Shared by Generator and Store: the provider framework builds these engines from class
         * names, so they hold no reference to the provider instance and meet only through this
         * static map, keyed by alias.
         */
        static final Map<String, Key> KEYS = new HashMap<>();

        public DeviceKeystore() {
            // Named AndroidKeyStore with version 1.0; the two entries map the KeyStore type
            // AndroidKeyStore and the AES KeyGenerator to the nested engine classes.
            super("AndroidKeyStore", 1.0, "test device keystore");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        public static final class Generator extends KeyGeneratorSpi {
            private String alias;

            @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
                // Takes the alias from the KeyGenParameterSpec the caller passes; a spec of any
                // other type fails the cast.
                alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            }
            @Override protected void engineInit(SecureRandom random) { }
            @Override protected void engineInit(int keysize, SecureRandom random) { }
            @Override protected SecretKey engineGenerateKey() {
                // 16 random bytes give a 128-bit AES key.
                byte[] bytes = new byte[16];
                new SecureRandom().nextBytes(bytes);
                SecretKey key = new SecretKeySpec(bytes, "AES");
                // Filed under the alias from engineInit, replacing any earlier key of that alias,
                // so Store.engineGetKey can return it later.
                KEYS.put(alias, key);
                return key;
            }
        }

        public static final class Store extends KeyStoreSpi {
            /**
             * The password is ignored; an alias with no key yields null.
             */
            @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            /**
             * No certificates or creation dates are kept, only secret keys.
             */
            @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public Certificate engineGetCertificate(String alias) { return null; }
            @Override public Date engineGetCreationDate(String alias) { return null; }
            @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
            /**
             * Raw key bytes and certificate entries are ignored; only Key objects passed to the
             * other engineSetKeyEntry are kept.
             */
            @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { }
            @Override public void engineSetCertificateEntry(String alias, Certificate cert) { }
            @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
            @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            @Override public int engineSize() { return KEYS.size(); }
            @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
            /**
             * Store and load do nothing, so loading the key store with a null stream succeeds and
             * keys live only in KEYS.
             */
            @Override public void engineStore(java.io.OutputStream stream, char[] password) { }
            @Override public void engineLoad(java.io.InputStream stream, char[] password) { }
        }
    }
}
