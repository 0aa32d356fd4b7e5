/*
 * Hashes a string's UTF-8 bytes with MD5 and writes the 16-byte digest as 32 hex characters,
 * lowercase from getMD5 and uppercase from getMD5FromDatabase.
 */
package cn.jalvetra.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要（UTF-8）
 */
public class MD5 {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /** 32 位小写十六进制，如 getMD5("abc") 为 "900150983cd24fb0d6963f7d28e17f72" */
    public static String getMD5(String str) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // MD5 and UTF-8 are both required on every Java platform, so these checked exceptions
            // are rethrown unchecked.
            throw new IllegalStateException(e);
        }
        char[] out = new char[digest.length * 2];
        for (int i = 0; i < digest.length; i++) {
            // The & 0xf mask keeps a sign-extended negative byte inside the 16-entry table.
            out[i * 2] = HEX[(digest[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[digest[i] & 0xf];
        }
        return new String(out);
    }

    /** 数据库中保存的密码形式：32 位大写十六进制 */
    public static String getMD5FromDatabase(String str) {
        return getMD5(str).toUpperCase();
    }
}
