/*
 * Tests how ManageNumbers formats dialed numbers and what it accepts as a phone number.
 */
package com.melnerio.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ManageNumbersTest {

    @Test
    public void internationalFormatKeepsTheDialledPrefix() {
        // Brackets and dashes are dropped and the digits are grouped. The dialed prefix "+", "00"
        // or "011" stays as typed, followed by a space.
        assertEquals("+44 20 7946 0000", ManageNumbers.toInternationalFormat("+44 (20) 7946-0000"));
        assertEquals("00 44 20 7946 0000", ManageNumbers.toInternationalFormat("0044 20 7946 0000"));
        assertEquals("011 44 20 7946 0000", ManageNumbers.toInternationalFormat("011 44 20 7946 0000"));
        // No digits gives "", and an unknown calling code is shown as typed.
        assertEquals("", ManageNumbers.toInternationalFormat("abc"));
        assertEquals("+999 123", ManageNumbers.toInternationalFormat("+999 123"));
    }

    @Test
    public void onlyInternationalOrElevenDigitNanpNumbersOfSevenToEighteenCharsAreNumbers() {
        // Seven characters, counting the "+", is the shortest accepted; "+44207" has only six.
        assertTrue(ManageNumbers.isPhoneNumber("+442079"));
        // Eighteen characters is the longest accepted; the 19-character number below is rejected.
        assertTrue(ManageNumbers.isPhoneNumber("+44207946000012345"));
        assertTrue(ManageNumbers.isPhoneNumber("00442079460000"));
        assertTrue(ManageNumbers.isPhoneNumber("011442079460000"));
        // Without an international prefix, only an 11-digit number starting with 1 passes; 10 or
        // 12 digits fail.
        assertTrue(ManageNumbers.isPhoneNumber("14155552671"));
        assertFalse(ManageNumbers.isPhoneNumber("4155552671"));
        assertFalse(ManageNumbers.isPhoneNumber("141555526710"));
        assertFalse(ManageNumbers.isPhoneNumber("+44207"));
        assertFalse(ManageNumbers.isPhoneNumber("+442079460000123456"));
        // A null number gives false rather than throwing.
        assertFalse(ManageNumbers.isPhoneNumber(null));
    }
}
