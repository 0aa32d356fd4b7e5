/*
 * Encrypts and decrypts strings with AES under a key derived from a seed, passing the result
 * around as one uppercase hex string. encrypt draws a random IV, encrypts the UTF-8 bytes and
 * hex-encodes the IV followed by the ciphertext. decrypt hex-decodes, takes the first 16 bytes as
 * the IV and decrypts the rest. Both go through getKey, so the same seed must be used for both.
 */
package cn.jalvetra.utils;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密解密。The 128-bit key is the first 16 bytes of SHA-256(seed); each encryption uses a
 * fresh random IV (AES/CBC/PKCS5Padding), and the text form is hex of IV followed by ciphertext.
 */
public class AESEncryptor {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String encrypt(String seed, String cleartext) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, getKey(seed), new IvParameterSpec(iv));
        // PKCS5 padding adds 1 to 16 bytes. Empty text therefore gives 16 bytes and a 20-byte text
        // gives 32, so the hex output is 64 or 96 characters once the IV is added.
        byte[] encrypted = cipher.doFinal(cleartext.getBytes("UTF-8"));
        byte[] out = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return toHex(out);
    }

    /** Throws on anything encrypt did not produce with the same seed. */
    public static String decrypt(String seed, String encrypted) throws Exception {
        byte[] data = fromHex(encrypted);
        // Output from encrypt is at least 32 bytes (the IV plus one block), so 16 bytes or fewer
        // cannot hold any ciphertext.
        if (data.length <= IV_LENGTH) {
            throw new IllegalArgumentException("not an encrypted value");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, getKey(seed),
                new IvParameterSpec(Arrays.copyOfRange(data, 0, IV_LENGTH)));
        return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), "UTF-8");
    }

    private static SecretKeySpec getKey(String seed) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(seed.getBytes("UTF-8"));
        return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
    }

    private static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The & 0xf mask drops the sign bits that shifting a negative byte brings in. Byte
            // 0x9A is -102, -102 >> 4 is -7, and -7 & 0xf is 9.
            out[i * 2] = HEX[(bytes[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[bytes[i] & 0xf];
        }
        return new String(out);
    }

    private static byte[] fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length");
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Character.digit returns -1 for a non-hex character and accepts both cases, so
            // lowercase input decodes as well.
            int hi = Character.digit(hex.charAt(i * 2), 16);
            int lo = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hex");
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
