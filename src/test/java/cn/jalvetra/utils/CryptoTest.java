/*
 * Checks that MD5 gives a hex digest in lowercase from one method and uppercase from the other.
 * Also checks that AES encryption round-trips text under the same key, rejects another key, and
 * makes a different string each time, and that the preference helper's encode and decode reverse
 * each other.
 */
package cn.jalvetra.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

/** MD5 signatures and the AES wrapping of stored credentials. */
public class CryptoTest {

    @Test
    public void md5() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.getMD5("abc"));
        // This is the same digest as above, differing only in letter case.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", MD5.getMD5FromDatabase("abc"));
    }

    @Test
    public void aesRoundTrip() throws Exception {
        String a = AESEncryptor.encrypt("key", "账号13812345678");
        String b = AESEncryptor.encrypt("key", "账号13812345678");
        // Encrypting the same text twice must give different strings, so two stored values cannot
        // be compared by their encrypted form.
        assertNotEquals(a, b);
        assertEquals("账号13812345678", AESEncryptor.decrypt("key", a));
        try {
            // Any exception counts as a refusal here.
            AESEncryptor.decrypt("other", a);
            fail("wrong key must not decrypt");
        } catch (Exception expected) {
        }
        // stored values that were never encrypted come back unchanged
        assertEquals("", BaseSharePreference.decodeKey(""));
        assertEquals("x", BaseSharePreference.decodeKey(BaseSharePreference.encryptionKey("x")));
    }
}
