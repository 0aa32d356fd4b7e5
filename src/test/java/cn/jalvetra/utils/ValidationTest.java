/*
 * Checks the Validation helpers behind the forms: blank detection, and mobile, telephone, mail and
 * postal-code patterns, each with accepted and rejected samples. It also checks a generic regex
 * match and the two-decimal amount formatting used for totals, including that the formatted text
 * parses back to the rounded number.
 */
package cn.jalvetra.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules the register, client and address forms and the cart totals rest on. */
public class ValidationTest {

    @Test
    public void formChecks() {
        assertTrue(Validation.isEmpty(null));
        // Whitespace-only text counts as empty.
        assertTrue(Validation.isEmpty("  "));
        assertFalse(Validation.isEmpty("a"));

        assertTrue(Validation.MatchMobile("13812345678"));
        // The second digit 2 is rejected.
        assertFalse(Validation.MatchMobile("12812345678"));
        // Ten digits are too few.
        assertFalse(Validation.MatchMobile("1381234567"));

        assertTrue(Validation.MatchTel("010-12345678"));
        assertTrue(Validation.MatchTel("0571-8765432"));
        // The area code is optional.
        assertTrue(Validation.MatchTel("87654321"));
        assertFalse(Validation.MatchTel("12-34"));

        assertTrue(Validation.MatchMail("a.b@example.com"));
        // A domain without a dot is rejected.
        assertFalse(Validation.MatchMail("a@b"));

        assertTrue(Validation.isZipNO("310000"));
        // A leading zero is rejected, and seven digits are too many.
        assertFalse(Validation.isZipNO("031000"));
        assertFalse(Validation.isZipNO("3100001"));

        // Anchored at both ends, so only 4 to 20 letters or digits match.
        String account = "^([a-zA-Z0-9]{4,20})$";
        assertTrue(Validation.Match(account, "abc123"));
        assertFalse(Validation.Match(account, "ab"));
    }

    @Test
    public void amountsKeepTwoPlacesAndReadBack() {
        assertEquals("2.51", Validation.JeShow(1.255 * 2, 2));
        assertEquals("25.00", Validation.JeShow(25, 2));
        // The sum is a double slightly off 0.1; rounding to two places still shows "0.10".
        assertEquals("0.10", Validation.JeShow(0.1 + 0.2 - 0.2, 2));
        // A delta of 0 demands the exact double 12345.68, so the .675 case must round up.
        assertEquals(12345.68, Double.valueOf(Validation.JeShow(12345.675, 2)), 0);
    }
}
