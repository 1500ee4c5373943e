/*
 * Converts between byte arrays and uppercase hex strings, and uses them to turn a password into
 * hex ciphertext through a Cipher the caller supplies, and back. encryptPwd streams the password
 * bytes through a CipherOutputStream and hex-encodes the output. decryptPwd reverses this with
 * decodeBytes and a CipherInputStream, so each Cipher must already be initialised for its mode.
 * The two availability checks test API level, sensor hardware, enrolled fingerprints and a secure
 * lock screen.
 */
package com.evtario.sportpesa.authmodule.utils.fingerprint_pattern;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.evtario.sportpesa.commonmodule.utils.SDKUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

public class FingerPrintUtils {
    /**
     * Indexed by a 4-bit nibble, so encodeBytes always emits uppercase digits.
     */
    public final static char[] hexCode = "0123456789ABCDEF".toCharArray();

    /**
     * Throws, so the class is used only through its static methods.
     */
    public FingerPrintUtils() {
        throw new IllegalStateException("FingerPrintUtils  class");
    }

    /**
     * Reads two characters per byte, high nibble first: "3a" gives h=3 and l=10, so the byte is
     * 3*16+10=58. An odd length or a non-hex character throws IllegalArgumentException, and a null
     * string throws on length().
     */
    public static byte[] decodeBytes(String data) {
        int len = data.length();

        if ((len & 0x01) != 0) {
            throw new IllegalArgumentException("hexBinary needs to be even-length: " + data);
        }

        byte[] out = new byte[len / 2];

        for (int i = 0; i < len; i += 2) {
            int h = hexToBin(data.charAt(i));
            int l = hexToBin(data.charAt(i + 1));
            if (h == -1 || l == -1) {
                throw new IllegalArgumentException("contains illegal character for hexBinary: " + data);
            }

            out[i / 2] = (byte) (h * 16 + l);
        }

        return out;
    }

    /**
     * Returns the 0 to 15 value of one hex digit in either case, or the -1 that decodeBytes
     * rejects.
     */
    public static int hexToBin(char ch) {
        if ('0' <= ch && ch <= '9') return ch - '0';
        if ('A' <= ch && ch <= 'F') return ch - 'A' + 10;
        if ('a' <= ch && ch <= 'f') return ch - 'a' + 10;
        return -1;
    }

    public static String encodeBytes(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);

        for (byte aB : b) {
            // The mask drops the sign bits that the shift keeps for negative bytes: for -1 (0xFF)
            // the shift gives -1, and & 0xF makes it 15, "F".
            sb.append(hexCode[(aB >> 4) & 0xF]);
            sb.append(hexCode[aB  & 0xF]);
        }

        return sb.toString();
    }

    public static String encryptPwd(Cipher cipher, String password) {
        try {
            // A null password throws here and is caught below, so null and empty input both return
            // null.
            if (password.isEmpty()) return null;

            if (cipher == null) return null;

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream writer = new CipherOutputStream(outputStream, cipher);
            writer.write(password.getBytes(Charset.defaultCharset()));
            writer.flush();
            // Closing the CipherOutputStream finalises the cipher and writes its last block, so
            // the buffer is read only after this.
            writer.close();

            return encodeBytes(outputStream.toByteArray());
        } catch (Exception e) {
            TLog.e(e.getMessage());
            return null;
        }
    }

    public static String decryptPwd(Cipher cipher, String password) {
        String ret = null;

        if (password != null) {
            try {
                // Only IOException is caught: malformed hex still throws IllegalArgumentException
                // to the caller, and on IOException the still-null ret is returned.
                byte[] rawCipherText = decodeBytes(password);
                CipherInputStream passwordReader = new CipherInputStream(
                        new ByteArrayInputStream(rawCipherText), cipher);
                ArrayList<Byte> bytes = new ArrayList<>();

                int c;
                // Reads one decrypted byte at a time into a list until end of stream, because the
                // plaintext length is not known in advance.
                while ((c = passwordReader.read()) != -1) {
                    bytes.add((byte) c);
                }
                passwordReader.close();
                byte[] values = new byte[bytes.size()];

                for (int i = 0; i < bytes.size(); i++) {
                    values[i] = bytes.get(i);
                }

                return new String(values, Charset.defaultCharset());
            } catch (IOException e) {
                TLog.e(e.getMessage());
            }
        }

        return ret;
    }

    /**
     * Returns true unless a check fails. A null FingerprintManager or KeyguardManager skips its
     * checks, and a SecurityException is logged but still leads to true.
     */
    public static boolean isAvailableFingerPrint(Context context) {
        if (!SDKUtils.isAboveM()) return false;

        KeyguardManager km = (KeyguardManager)
                context.getSystemService(Context.KEYGUARD_SERVICE);
        FingerprintManager fpm = (FingerprintManager)
                context.getSystemService(Context.FINGERPRINT_SERVICE);

        try {
            if (fpm != null && !fpm.isHardwareDetected()) {
                TLog.e("FingerprintError: Fingerprint authentication not supported");
                return false;
            }

            if (fpm != null && !fpm.hasEnrolledFingerprints()) {
                TLog.e("FingerprintError: No fingerprint configured.");
                return false;
            }

            if (km != null && !km.isKeyguardSecure()) {
                TLog.e("FingerprintError: Secure lock screen not enabled");
                return false;
            }

        } catch (SecurityException e) {
            TLog.e("Exception while generating finger print available finger print. Exception="
                    + e.getMessage());
        }
        return true;
    }

    /**
     * Runs the same checks as isAvailableFingerPrint, using the FingerprintManager the caller
     * passes instead of one from the context.
     */
    public static boolean isAvailableFingerPrintFragment(Context context, FingerprintManager fpm) {
        if (!SDKUtils.isAboveM()) return false;

        KeyguardManager km = (KeyguardManager)
                context.getSystemService(Context.KEYGUARD_SERVICE);

        try {
            if (fpm != null && !fpm.isHardwareDetected()) {
                TLog.e("FingerprintError: Fingerprint authentication not supported");
                return false;
            }

            if (fpm != null && !fpm.hasEnrolledFingerprints()) {
                TLog.e("FingerprintError: No fingerprint configured.");
                return false;
            }

            if (km != null && !km.isKeyguardSecure()) {
                TLog.e("FingerprintError: Secure lock screen not enabled");
                return false;
            }

        } catch (SecurityException e) {
            TLog.e("Exception while generating finger print available finger print. Exception="
                    + e.getMessage());
        }
        return true;
    }


}
