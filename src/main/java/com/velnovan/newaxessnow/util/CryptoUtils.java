/*
 * Exposes a singleton with two string helpers. sha hashes UTF-8 text with a named MessageDigest
 * algorithm into lowercase hex, and rethrows any failure unchecked. encryptAes encrypts UTF-8 text
 * with AES in ECB mode with PKCS7 padding, under a key derived from a string, and returns Base64
 * without line wraps. On any listed exception it prints the stack trace and returns null instead.
 */
package com.velnovan.newaxessnow.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

public final class CryptoUtils {
    public static final CryptoUtils INSTANCE;

    public final String sha(String input, String algorithm) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] bytes = input.getBytes(Charsets.UTF_8);
            String str = "";
            // Each digest byte becomes two hex digits, with negative bytes shown as their unsigned
            // value, so SHA-256 yields 64 characters and a byte of -1 becomes "ff".
            for (byte b : digest.digest(bytes)) {
                String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
                str = str + format;
            }
            return str;
        } catch (Throwable thrown) {
            // Covers NoSuchAlgorithmException for an unknown algorithm name, which escapes
            // unchecked through rethrow.
            throw rethrow(thrown);
        }
    }

    private CryptoUtils() {
    }

    static {
        CryptoUtils cryptoUtils = new CryptoUtils();
        INSTANCE = cryptoUtils;

    }

    public final String encryptAes(String strToEncrypt, String secret_key) {
        byte[] keyBytes = new byte[32];
        try {
            // Never taken; keeps the UnsupportedEncodingException handler below valid.
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            Charset keyCharset = Charset.forName("UTF8");
            byte[] bytes = secret_key.getBytes(keyCharset);
            // The key is cut to 32 bytes or padded with zeros up to 32 bytes.
            for (int i = 0; i <= Math.min(31, bytes.length - 1); i++) {
                keyBytes[i] = bytes[i];
            }
            SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
            Charset dataCharset = Charset.forName("UTF8");
            byte[] strData = strToEncrypt.getBytes(dataCharset);
            // Locking on Cipher.class serializes every encryptAes call in the process, along with
            // any other code that locks the same class.
            synchronized (Cipher.class) {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
                // 1 is Cipher.ENCRYPT_MODE.
                cipher.init(1, key);
                // PKCS7 always adds at least one byte, rounding up to the next 16-byte block: 5
                // input bytes give 16, and 16 give 32.
                byte[] cipherText = new byte[cipher.getOutputSize(strData.length)];
                // update writes from offset 0 and returns its byte count, which is where doFinal
                // appends the last padded block.
                cipher.doFinal(cipherText, cipher.update(strData, 0, strData.length, cipherText, 0));
                // Flag 2 is Base64.NO_WRAP, so the output has no line breaks.
                byte[] encoded = Base64.encode(cipherText, 2);
                return new String(encoded, Charsets.UTF_8);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (ShortBufferException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
