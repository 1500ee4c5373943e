/*
 * Runs fingerprint sign-in with an AES key held in the Android keystore. initCipherAndAuthenticate
 * builds an AES/CBC/PKCS7 cipher from the key under one alias, creating that key only while no IV
 * is saved. In encrypt mode it stores the fresh IV as hex; otherwise it reloads the IV through
 * getSavedIv. The cipher is then wrapped in a CryptoObject and passed to
 * FingerprintManager.authenticate. A successful scan calls prepareAuthentication, which saves
 * storedToken and posts authSuccessData, or posts the stored username when there is no token.
 * Key-setup failures, scan errors and missing credentials all post the same AUTH MessageEvent on
 * authErrorData.
 */
package com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import b6.ViewUtils;

import bc.ResourceStrings;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.preferences.AuthPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import d9.AppComponent;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

import je.CollectionUtils;

import lc.MessageEvent;

import ud.HexConverter;

public class FingerPrintViewModel extends BaseViewModel {

    /**
     * Unlike the plain MutableLiveData fields, this one is built with the lifecycle owner. It
     * carries a MessageEvent holding "AUTH" and a string resource id.
     */
    public LifecycleAwareLiveData<MessageEvent> authErrorData;
    public MutableLiveData authSuccessData = new MutableLiveData();
    public MutableLiveData storedUsernameData = new MutableLiveData();
    /**
     * Replaced by a new signal on each authenticate call; it is the handle passed to
     * FingerprintManager for the pending scan.
     */
    public CancellationSignal cancellationSignal;

    /**
     * When set before a scan succeeds, it is written to preferences and takes priority over the
     * stored username and password.
     */
    public String storedToken;

    public AuthPreferences preferences;
    /**
     * Kept from the last initCipherAndAuthenticate call made with status true.
     */
    public FingerprintManager fingerprintManager;

    public FingerPrintViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        authErrorData = new LifecycleAwareLiveData<>(lifecycleOwner);

        preferences = (AuthPreferences) AppComponent.graph.authPreferencesProvider.get();
    }

    public final void prepareAuthentication() {
        // There are three outcomes. A token present is saved and success is posted. Otherwise, if
        // the primary username and the saved password are both non-empty, the username is posted.
        // In every other case the error event is posted.
        if (CollectionUtils.isNotEmpty(storedToken)) {
            preferences.saveToken(storedToken);
            authSuccessData.setValue(true);
        } else {
            if (CollectionUtils.isNotEmpty(preferences.getPrimaryUsername()) && CollectionUtils.isNotEmpty(preferences.getSavedPassword())) {
                String username = preferences.getPrimaryUsername();
                String pwd = preferences.getSavedPassword();
                if (CollectionUtils.isNotEmpty(username) && CollectionUtils.isNotEmpty(pwd)) {
                    storedUsernameData.setValue(username);
                } else {
                    authErrorData.setValue(new MessageEvent("AUTH", Integer.valueOf(ResourceStrings.fingerprint_auth_errors)));
                }
            } else {
                authErrorData.setValue(new MessageEvent("AUTH", Integer.valueOf(ResourceStrings.fingerprint_auth_errors)));
            }
        }
    }

    public final byte[] getSavedIv() {
        // saveLastIv stores this value as hex in encrypt mode. An empty or absent value means no
        // IV, and null is returned.
        String iv = preferences.sharedPreferences.getString("last_iv", "");
        if (CollectionUtils.isNotEmpty(iv)) {
            char[] hexChars = HexConverter.HEX_CHARS;
            int length = iv.length();
            // An odd length or a non-hex character throws IllegalArgumentException. It propagates
            // out of initCipherAndAuthenticate, whose catch list does not cover it.
            if (length % 2 != 0) {
                throw new IllegalArgumentException("hexBinary needs to be even-length: " + iv);
            }
            // decode the stored hex string into bytes
            byte[] bytes = new byte[length / 2];
            for (int i = 0; i < length; i += 2) {
                int high = HexConverter.hexToBin(iv.charAt(i));
                int low = HexConverter.hexToBin(iv.charAt(i + 1));
                if (high == -1 || low == -1) {
                    throw new IllegalArgumentException("contains illegal character for hexBinary: " + iv);
                }
                // Each pair of hex digits makes one byte. For "0aff", the pair 0,a gives 0*16+10 =
                // 10 and the pair f,f gives 15*16+15 = 255, stored as byte -1.
                bytes[i / 2] = (byte) (high * 16 + low);
            }
            return bytes;
        }
        return null;
    }

    public final void initCipherAndAuthenticate(boolean status, FingerprintManager fingerprintManager, int cipherMode) {
        // When status is false the method does nothing at all, not even an error post; the manager
        // is stored only after this check.
        if (!status) return;
        this.fingerprintManager = fingerprintManager;

        // KeyGenParameterSpec and FingerprintManager need API 23 (M); below that level the method
        // returns silently without posting an error.
        final int apiMarshmallow = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 1 : 0;
        if (apiMarshmallow == 0) return;
        Cipher cipher = null;
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            KeyGenerator keyGenerator =
                    KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                            "AndroidKeyStore");
            // The Android keystore must be loaded, here with a null parameter, before getKey can
            // be used.
            keyStore.load(null);
            // A key is generated only while no IV is saved. Once an IV exists, the key already
            // stored under the alias is reused.
            if (getSavedIv() == null) {
                // setUserAuthenticationRequired(true) keeps the key from being used for cipher
                // operations until the user authenticates, which the fingerprint scan below
                // supplies through the CryptoObject.
                keyGenerator.init(new
                        KeyGenParameterSpec.Builder("MY_APP_ALIAS",
                        KeyProperties.PURPOSE_ENCRYPT |
                                KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(
                                KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build());
                keyGenerator.generateKey();
            }
            // Cipher
            Cipher aesCipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            // A null key, meaning the alias is absent, leaves cipher null and leads to the error
            // post below.
            Key key = keyStore.getKey("MY_APP_ALIAS", null);
            if (key != null) {
                // 1 is Cipher.ENCRYPT_MODE, where init picks a random IV that is saved as hex. Any
                // other mode is initialised with the saved IV, which must then exist.
                if (cipherMode == 1) {
                    aesCipher.init(cipherMode, key);
                    // store the generated IV for later decryption
                    byte[] iv = aesCipher.getIV();
                    preferences.saveLastIv(HexConverter.toHexString(iv));
                } else {
                    aesCipher.init(cipherMode, key, new IvParameterSpec(getSavedIv()));
                }
                cipher = aesCipher;
            }

        } catch (NoSuchAlgorithmException e) {
            ViewUtils.log("FingerPrintPresenter NoSuchAlgorithmException e="
                    + e.getMessage());
        } catch (NoSuchPaddingException e) {
            ViewUtils.log("FingerPrintPresenter NoSuchPaddingException e="
                    + e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            ViewUtils.log("FingerPrintPresenter InvalidAlgorithmParameterException e="
                    + e.getMessage());
        } catch (UnrecoverableKeyException e) {
            ViewUtils.log("FingerPrintPresenter UnrecoverableKeyException e="
                    + e.getMessage());
        } catch (KeyStoreException e) {
            ViewUtils.log("FingerPrintPresenter KeyStoreException e="
                    + e.getMessage());
        } catch (InvalidKeyException e) {
            ViewUtils.log("FingerPrintPresenter InvalidKeyException e="
                    + e.getMessage());
        } catch (CertificateException e) {
            ViewUtils.log("FingerPrintPresenter CertificateException e="
                    + e.getMessage());
        } catch (IOException e) {
            ViewUtils.log("FingerPrintPresenter IOException e="
                    + e.getMessage());
        } catch (NoSuchProviderException e) {
            ViewUtils.log("FingerPrintPresenter NoSuchProviderException e="
                    + e.getMessage());
        }
        if (cipher == null) {
            authErrorData.setValue(new MessageEvent("AUTH", Integer.valueOf(ResourceStrings.fingerprint_auth_errors)));
        }
        if (cipher != null) {
            final FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
            cryptoObject.getSignature();
            cancellationSignal = new CancellationSignal();

            // Called with flags 0 and a null handler. The callbacks post LiveData with setValue,
            // which must run on the main thread.
            this.fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    // On success, control passes to prepareAuthentication, which chooses between
                    // the token, the username and the error.
                    prepareAuthentication();
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    // errorCode and errString are not used; every error maps to the same resource
                    // message.
                    authErrorData.setValue(new MessageEvent("AUTH", Integer.valueOf(ResourceStrings.fingerprint_auth_errors)));
                }

            }, null);
        }
    }
}
