/*
 * Runs the pattern step of login. With a password from setUserPwd, authenticateWithPattern
 * encrypts it and saves it with the drawn pattern. Otherwise it checks the drawn pattern against
 * the saved one and, on a match, decrypts the saved password and asks the view to sign in. encrypt
 * and decrypt share one AES/CBC key that getRaw derives from constants, so text saved earlier
 * decrypts the same way later.
 */
package com.evtario.sportpesa.authmodule.mvp.login.pattern_auth;

import android.util.Base64;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

public class PatternPresenter extends BaseMvpPresenter<PatternView> {
    @Inject public CommonPreferences pref;

    /**
     * Passphrase and salt for getRaw. Changing these, the IV, the iteration count or the key size
     * changes the key, and passwords already saved by encrypt would no longer decrypt.
     */
    public static final String PLAIN_TEXT = "pattern_plain_txt";
    public static final String AES_SALT = "aes_salt";
    /**
     * Its 16 characters give the 16-byte IV that AES/CBC needs, and every encrypt and decrypt call
     * uses this same IV.
     */
    public static final String INITIALIZATION_VECTOR = "8119745113154120";
    public static final String CYPHER_INSTANCE = "AES/CBC/PKCS5Padding";
    public static final String SECRET_KEY_INSTANCE = "PBKDF2WithHmacSHA1";
    public static final int KEY_SIZE = 128;
    public static final int PASS_ITERATIONS = 10;

    public static final int TOTAL_ATTEMPTS = 3;
    /**
     * Only incremented on a wrong pattern and never reset in this class, so the count lasts as
     * long as this presenter instance.
     */
    public int currentAttemptCount = 1;
    public String pwd;

    public PatternPresenter() {
        AuthDaggerWrapper.getAppGraph().inject(this);
    }

    public void setUserPwd(String pwd) {
        this.pwd = pwd;
    }

    public void authenticateWithPattern(String pattern) {
        // A password is set while the pattern is being enabled; otherwise the pattern is used to sign in
        if (PrimitiveTypeUtils.isStringOk(pwd)) {
            // encrypt logs cipher errors and returns an empty string instead of throwing, so its
            // result is checked before anything is saved.
            final String encryptedPwd = encrypt(pwd);
            if (PrimitiveTypeUtils.isStringOk(encryptedPwd)) {
                pref.setPatternPassword(encryptedPwd);
                // The pattern is saved as given, and the sign-in branch compares the next drawn
                // pattern to it with equals.
                pref.setPatternPinCode(pattern);
                getViewState().onPatternEnabled();
            } else {
                getViewState().showAuthError(R.string.pattern_errors);
            }
        } else if (PrimitiveTypeUtils.isStringOk(pref.getPatternUser())
                && PrimitiveTypeUtils.isStringOk(pref.getPatternPassword())
                && PrimitiveTypeUtils.isStringOk(pref.getPatternPinCode())) {
            if (pref.getPatternPinCode().equals(pattern)) {
                final String pattern_user = pref.getPatternUser();
                final String pattern_pwd = decrypt(pref.getPatternPassword());

                // decrypt also returns an empty string on cipher errors, so this check separates a
                // failed decryption from a real sign-in.
                if (PrimitiveTypeUtils.isStringOk(pattern_user)
                        && PrimitiveTypeUtils.isStringOk(pattern_pwd)) {
                    getViewState().signIn(pattern_user, pattern_pwd);
                } else {
                    showAuthError();
                }
            } else {
                // With TOTAL_ATTEMPTS = 3 and the count starting at 1, the first miss shows
                // pattern_error and the count becomes 2. The second shows one_more_pattern and it
                // becomes 3. The third blanks the saved data, opens the login page and makes it 4.
                if (currentAttemptCount == TOTAL_ATTEMPTS) {
                    // Only the password and pattern are blanked here, and the saved pattern user
                    // stays. showAuthError, by contrast, clears all preferences.
                    pref.setPatternPassword("");
                    pref.setPatternPinCode("");
                    getViewState().showLoginPage();
                } else if (currentAttemptCount == TOTAL_ATTEMPTS -1) {
                    getViewState().showPatternError(R.string.one_more_pattern);
                } else {
                    getViewState().showPatternError(R.string.pattern_error);
                }
                currentAttemptCount++;
            }
        } else {
            // Reached when the saved user, password or pattern fails isStringOk, so no attempt is
            // counted and preferences are cleared.
            showAuthError();
        }
    }

    public void setPatternLaterDialog() {
        pref.setPatternLaterDialog(false);
    }

    /**
     * Shared by the sign-in failures that are not a wrong pattern: incomplete saved data and an
     * empty decryption result.
     */
    private void showAuthError() {
        pref.clearAllPreferences(true);
        getViewState().showAuthError(R.string.pattern_auth_errors);
    }

    /**
     * Encrypts the default-charset bytes of text with the getRaw key and the fixed IV, then
     * Base64-encodes them. If a listed exception is caught, encrypted stays an empty array and an
     * empty string is returned.
     */
    public static String encrypt(String text) {
        final SecretKeySpec keySpec = new SecretKeySpec(getRaw(), "AES");
        byte[] encrypted = new byte[]{};
        try {
            Cipher cipher = Cipher.getInstance(CYPHER_INSTANCE);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec,
                    new IvParameterSpec(INITIALIZATION_VECTOR.getBytes()));
            encrypted = cipher.doFinal(text.getBytes());
        } catch (NoSuchAlgorithmException e) {
            TLog.e("PatternPrintPresenter NoSuchAlgorithmException e=" + e.getMessage());
        } catch (NoSuchPaddingException e) {
            TLog.e("PatternPrintPresenter NoSuchPaddingException e=" + e.getMessage());
        } catch (BadPaddingException e) {
            TLog.e("PatternPrintPresenter BadPaddingException e=" + e.getMessage());
        } catch (InvalidKeyException e) {
            TLog.e("PatternPrintPresenter InvalidKeyException e=" + e.getMessage());
        } catch (IllegalBlockSizeException e) {
            TLog.e("PatternPrintPresenter IllegalBlockSizeException e=" + e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            TLog.e("PatternPrintPresenter InvalidAlgorithmParameterException e="
                    + e.getMessage());
        }

        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    /**
     * Base64-decodes the text, decrypts it with the same key and IV, and reads the bytes as UTF-8,
     * which is the Android default charset that encrypt used. A wrong key or altered data usually
     * raises BadPaddingException, which is logged, and an empty string is returned.
     */
    public static String decrypt(String text) {
        final byte[] data = Base64.decode(text, Base64.DEFAULT);
        final SecretKeySpec keySpec = new SecretKeySpec(getRaw(), "AES");
        byte[] raw = new byte[]{};
        try {
            Cipher cipher = Cipher.getInstance(CYPHER_INSTANCE);
            cipher.init(Cipher.DECRYPT_MODE, keySpec,
                    new IvParameterSpec(INITIALIZATION_VECTOR.getBytes()));
            raw = cipher.doFinal(data);
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException e) {
            TLog.e("PatternPrintPresenter decrypt NoSuchAlgorithmException e=" + e.getMessage());
        } catch (NoSuchPaddingException e) {
            TLog.e("PatternPrintPresenter decrypt NoSuchPaddingException e=" + e.getMessage());
        } catch (BadPaddingException e) {
            TLog.e("PatternPrintPresenter decrypt BadPaddingException e=" + e.getMessage());
        } catch (InvalidKeyException e) {
            TLog.e("PatternPrintPresenter decrypt InvalidKeyException e=" + e.getMessage());
        } catch (IllegalBlockSizeException e) {
            TLog.e("PatternPrintPresenter decrypt IllegalBlockSizeException e=" + e.getMessage());
        }
        return new String(raw, StandardCharsets.UTF_8);
    }

    // Derives the AES key from a fixed passphrase and salt with PBKDF2
    public static byte[] getRaw() {
        // All inputs are constants, so every call derives the same key, which is recomputed on
        // each call rather than cached.
        try {
            final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(SECRET_KEY_INSTANCE);
            final PBEKeySpec pbeKeyStore = new PBEKeySpec(PLAIN_TEXT.toCharArray(),
                    AES_SALT.getBytes(),
                    PASS_ITERATIONS,
                    KEY_SIZE);

            final SecretKey secretKey = keyFactory.generateSecret(pbeKeyStore);
            return secretKey.getEncoded();
        } catch (InvalidKeySpecException e) {
            TLog.e("PatternPrintPresenter getRaw InvalidKeySpecException e=" + e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            TLog.e("PatternPrintPresenter getRaw NoSuchAlgorithmException e=" + e.getMessage());
        }
        return new byte[]{};
    }
}
