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

import androidx.fragment.app.FragmentActivity;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.ScreenTools;
import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;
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
import org.robolectric.shadows.ShadowFingerprintManager;

/** Job A2: turn fingerprint login on after a password login, then log in with the finger from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintDialogFragmentTest {
    private static StandInBackend backend;
    private FingerprintManager sensor;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @Before
    public void device() {
        Security.addProvider(new DeviceKeystore());
        sensor = RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class);
        shadow().setIsHardwareDetected(true);
        shadow().setDefaultFingerprints(1);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
    }

    @After
    public void reset() {
        Security.removeProvider("AndroidKeyStore");
        DeviceKeystore.KEYS.clear();
        AuthTestSupport.resetGraphs();
    }

    private ShadowFingerprintManager shadow() {
        return Shadow.extract(sensor);
    }

    private static FingerprintDialogFragment show(int type, String content) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FingerprintDialogFragment dialog = FingerprintDialogFragment.newInstance(type, content);
        dialog.setCancelable(true);
        dialog.show(host.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void enableThenLogInWithTheFinger() throws Exception {
        CommonPreferences pref = AuthTestSupport.loadConfig();
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        pref.setFingerprintUser(p.username);

        FingerprintDialogFragment enable = show(FingerprintDialogFragment.TYPE_ENABLE, "Secret123");
        shadow().authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();
        String kept = pref.getFingerprintPassword();
        assertFalse(kept.isEmpty());
        assertNotEquals("Secret123", kept);
        assertFalse(enable.isAdded());

        // The main screen the splash opens: its profile button opens the fingerprint prompt.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ScreenTools.idleUntil(splash::isFinishing, 10000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.img_profile_picture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadow().authenticationSucceeds();
        ScreenTools.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pref.isAuthenticated());
        assertEquals(p.id, backend.state().requirePlayer(p.username, pref.getAccessToken()).id);
    }

    @Test
    public void anUnknownFingerIsAskedAgain() throws Exception {
        AuthTestSupport.loadConfig();
        FingerprintDialogFragment dialog = show(FingerprintDialogFragment.TYPE_ENABLE, "Secret123");
        shadow().authenticationFails();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(dialog.getString(com.evtario.sportpesa.authmodule.R.string.touch_fingerprint_sensor_on_your_device),
                dialog.tvStatus.getText().toString());
        assertTrue(dialog.isAdded());
    }

    /** The device's "AndroidKeyStore": keys made by KeyGenParameterSpec, kept by alias. */
    public static final class DeviceKeystore extends Provider {
        static final Map<String, Key> KEYS = new HashMap<>();

        public DeviceKeystore() {
            super("AndroidKeyStore", 1.0, "test device keystore");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        public static final class Generator extends KeyGeneratorSpi {
            private String alias;

            @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
                alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            }
            @Override protected void engineInit(SecureRandom random) { }
            @Override protected void engineInit(int keysize, SecureRandom random) { }
            @Override protected SecretKey engineGenerateKey() {
                byte[] bytes = new byte[16];
                new SecureRandom().nextBytes(bytes);
                SecretKey key = new SecretKeySpec(bytes, "AES");
                KEYS.put(alias, key);
                return key;
            }
        }

        public static final class Store extends KeyStoreSpi {
            @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public Certificate engineGetCertificate(String alias) { return null; }
            @Override public Date engineGetCreationDate(String alias) { return null; }
            @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
            @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { }
            @Override public void engineSetCertificateEntry(String alias, Certificate cert) { }
            @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
            @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            @Override public int engineSize() { return KEYS.size(); }
            @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
            @Override public void engineStore(java.io.OutputStream stream, char[] password) { }
            @Override public void engineLoad(java.io.InputStream stream, char[] password) { }
        }
    }
}
