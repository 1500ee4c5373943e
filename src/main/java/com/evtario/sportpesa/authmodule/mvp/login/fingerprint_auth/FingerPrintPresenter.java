/*
 * Drives fingerprint login with a password kept encrypted by an AES key in the Android keystore. A
 * caller may hand over a password with setFingerprintPwd, then calls setFingerPrintAvailable,
 * which stores the FingerprintManager and starts a scan with a cipher from createCipher. On a
 * successful scan the same cipher either encrypts the held password and saves it with its IV, or
 * decrypts the saved password and asks the view to sign in with the saved user. Results and errors
 * go to the view state, and resetVariables cancels a pending scan.
 */
package com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.authmodule.utils.fingerprint_pattern.FingerPrintUtils;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.SDKUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;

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
import javax.inject.Inject;

public class FingerPrintPresenter extends BaseMvpPresenter<FingerPrintView> {

    /**
     * Alias under which the AES key is generated and later looked up; both steps in createCipher
     * must use the same value or getKey finds no key.
     */
    public static final String MY_APP_ALIAS = "MY_APP_ALIAS";
    public static final String KEY_GENERATOR_PROVIDER = "AndroidKeyStore";
    /**
     * Compared with errMsgId in onAuthenticationError; any other error code falls back to the
     * touch-the-sensor message.
     */
    public static final int TOO_MANY_ATTEMPTS_CODE = 7;

    /**
     * Set only by setFingerPrintAvailable and cleared by resetVariables; authenticateWithFinger
     * dereferences it, so a scan must start after it is set.
     */
    public FingerprintManager fingerprintManager;
    /**
     * Created fresh for each scan so that resetVariables can cancel the one in progress.
     */
    public CancellationSignal signal;
    /**
     * When set, a successful scan encrypts and stores this value instead of signing in.
     */
    public String pwd;

    @Inject public CommonPreferences pref;

    public FingerPrintPresenter() {
        // Fills pref before any other method runs, since every callback path reads or writes
        // preferences through it.
        AuthDaggerWrapper.getAppGraph().inject(this);
    }

    /**
     * Authenticate finger
     * @param cipherMode {@link Cipher#ENCRYPT_MODE} or {@link Cipher#DECRYPT_MODE}
     */
    private void authenticateWithFinger(final int cipherMode){
        // Below this check the method does nothing, so the view gets no callback at all.
        if (SDKUtils.isAboveM()){
            final Cipher cipher = createCipher(cipherMode);
            if ( cipher != null){
                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                cryptoObject.getSignature();
                signal = new CancellationSignal();
                // The cipher is wrapped in the CryptoObject because its key requires user
                // authentication; it can only encrypt or decrypt once this scan succeeds.
                fingerprintManager.authenticate(cryptoObject, signal, 0, new FingerprintManager.AuthenticationCallback() {

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {

                        super.onAuthenticationSucceeded(result);

                        // With a held password the scan enrolls: the ciphertext and the cipher's
                        // IV are saved together, because the decrypt path later rebuilds the
                        // cipher from that IV.
                        if (PrimitiveTypeUtils.isStringOk(pwd)) {

                            String encryptedPwd = FingerPrintUtils.encryptPwd(cipher, pwd);
                            if (PrimitiveTypeUtils.isStringOk(encryptedPwd)) {
                                pref.setFingerprintPassword(encryptedPwd);
                                // The IV is encoded to a string here and turned back into bytes by
                                // getLastIv.
                                pref.setFingerprintIV(FingerPrintUtils.encodeBytes(cipher.getIV()));
                                getViewState().onFingerprintEnabled();
                            } else {
                                getViewState().showAuthError(R.string.fingerprint_errors);
                            }

                        } else if (PrimitiveTypeUtils.isStringOk(pref.getFingerprintUser()) &&
                                PrimitiveTypeUtils.isStringOk(pref.getFingerprintPassword())) {

                            String un = pref.getFingerprintUser();
                            // This local shadows the field, so the held password field is not
                            // touched during a login.
                            String pwd = FingerPrintUtils.decryptPwd(cipher, pref.getFingerprintPassword());

                            if (PrimitiveTypeUtils.isStringOk(un) &&
                                    PrimitiveTypeUtils.isStringOk(pwd)){
                                getViewState().signIn(un, pwd);
                            } else {
                                showAuthError();
                            }

                        } else {
                            showAuthError();
                        }

                    }

                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        super.onAuthenticationError(errMsgId, errString);

                        // Only the lockout code gets its own message; every other error code shows
                        // the touch-sensor prompt.
                        if (errMsgId == TOO_MANY_ATTEMPTS_CODE ){
                            getViewState().showTooManyAttemptsErr();
                        } else {
                            getViewState().showFingerPrintError(R.string.touch_fingerprint_sensor_on_your_device);
                        }

                    }

                    @Override
                    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                        super.onAuthenticationHelp(helpMsgId, helpString);
                        // A help hint and a rejected finger both show the same prompt; helpString
                        // itself is not shown.
                        getViewState().showFingerPrintError(R.string.touch_fingerprint_sensor_on_your_device);
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                        getViewState().showFingerPrintError(R.string.touch_fingerprint_sensor_on_your_device);
                    }
                }, null);

            }
        }
    }

    private Cipher createCipher(int cipherMode){
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_GENERATOR_PROVIDER);

            //Key
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_GENERATOR_PROVIDER);
            // The keystore must be loaded, here with null parameters, before getKey can be called
            // on it.
            keyStore.load(null);

            // Generate the key only when no IV has been stored yet
            if (getLastIv() == null) {
                // AES with CBC and PKCS7 padding, usable for both directions and only after user
                // authentication; these modes must match the transformation string built below.
                keyGenerator.init(new
                        KeyGenParameterSpec.Builder(MY_APP_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT |
                        KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build());
                // Generating under an existing alias replaces that key, so regenerating after a
                // save would leave the stored ciphertext undecryptable.
                keyGenerator.generateKey();
            }

            //Cipher
            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);

            //Key and Cipher
            Key key = keyStore.getKey(MY_APP_ALIAS, null);
            // A null return here makes authenticateWithFinger skip the scan silently.
            if (key == null)
                return null;

            //init
            if (cipherMode == Cipher.ENCRYPT_MODE)
                cipher.init(cipherMode, key);
            else {
                // CBC needs the same IV for decryption as for encryption, so the IV saved at
                // enrollment is reused.
                IvParameterSpec ivParameterSpec = new IvParameterSpec(getLastIv());
                cipher.init(cipherMode, key, ivParameterSpec);
            }

            // In encrypt mode the keystore chooses a random IV. It is saved together with the
            // encrypted password once the finger is read, for later decrypt calls.

            return cipher;


        } catch (NoSuchAlgorithmException e) {
            TLog.e("FingerPrintPresenter NoSuchAlgorithmException e=" + e.getMessage());
        } catch (NoSuchPaddingException e) {
            TLog.e("FingerPrintPresenter NoSuchPaddingException e=" + e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            TLog.e("FingerPrintPresenter InvalidAlgorithmParameterException e=" + e.getMessage());
        } catch (UnrecoverableKeyException e) {
            TLog.e("FingerPrintPresenter UnrecoverableKeyException e=" + e.getMessage());
        } catch (KeyStoreException e) {
            TLog.e("FingerPrintPresenter KeyStoreException e=" + e.getMessage());
        } catch (InvalidKeyException e) {
            TLog.e("FingerPrintPresenter InvalidKeyException e=" + e.getMessage());
            // In decrypt mode an invalid key means the saved password can no longer be read, so
            // the stored data is cleared through showAuthError.
            if (cipherMode == Cipher.DECRYPT_MODE) {
                showAuthError();
            }
        } catch (CertificateException e) {
            TLog.e("FingerPrintPresenter CertificateException e=" + e.getMessage());
        } catch (IOException e) {
            TLog.e("FingerPrintPresenter IOException e=" + e.getMessage());
        } catch (NoSuchProviderException e) {
            TLog.e("FingerPrintPresenter NoSuchProviderException e=" + e.getMessage());
        }
        // Apart from an invalid key at login, every exception is only logged, so a null return is
        // the only failure signal.
        return null;
    }

    /**
     * @return the IV saved during the last encryption, or null if none is stored
     */
    private byte[] getLastIv(){
        // Any value rejected by isStringOk counts as no IV, which also makes createCipher generate
        // a new key.
        String lastIV = pref.getFingerprintIV();
        if (PrimitiveTypeUtils.isStringOk(lastIV)){
            return FingerPrintUtils.decodeBytes(lastIV);
        }
        return null;
    }

    private void showAuthError(){
        // Used on every unreadable-credentials path; it calls clearAllPreferences(true) before
        // showing fingerprint_auth_errors, whereas a failed enrollment only shows
        // fingerprint_errors.
        pref.clearAllPreferences(true);
        getViewState().showAuthError(R.string.fingerprint_auth_errors);
    }


    /**
     * Drops the manager and cancels the current scan if any; a later scan needs
     * setFingerPrintAvailable again.
     */
    public void resetVariables(){
        fingerprintManager = null;
        if (signal != null)
            signal.cancel();
    }

    public void setFingerPrintAvailable(boolean fingerprintAvailable, FingerprintManager
            fingerprintManager, int cipherMode){

        // When fingerprintAvailable is false, nothing is stored and no scan starts.
        if (fingerprintAvailable){
            this.fingerprintManager = fingerprintManager;
            // cipherMode picks the branch in createCipher: Cipher.ENCRYPT_MODE gets a new random
            // IV, any other mode uses the saved IV.
            authenticateWithFinger(cipherMode);
        }

    }

    public void setFingerprintLaterDialog(){
        // Writes false to the later-dialog flag in preferences.
        pref.setFingerprintLaterDialog(false);
    }

    /**
     * @param pwd password to be encrypted through cipher and saved to prefs
     */
    public void setFingerprintPwd(String pwd){
        // Must be called before setFingerPrintAvailable for the scan to take the enrollment
        // branch.
        this.pwd = pwd;
    }



}
