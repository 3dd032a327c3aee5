/*
 * Checks how ContactClass chooses its default number as numbers are added one by one. It also
 * checks that a number it already holds is not appended again when written with a 00 prefix and
 * spaces instead of +.
 */
package com.melnerio.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ContactClassTest {

    @Test
    public void defaultNumberStaysAPhoneNumberAndAReformattedCopyIsSkipped() {
        ContactClass contact = new ContactClass(7L, "Ann");
        // Missing: the first number becomes the default.
        contact.addNumber(new ContactNumberClass("2079460000", "020 7946 0000"));
        assertEquals("2079460000", contact.getDefNumber());
        // Not a phone number (no international prefix): the next number replaces it.
        contact.addNumber(new ContactNumberClass("+442079460001", "+44 20 7946 0001"));
        assertEquals("+442079460001", contact.getDefNumber());
        // A phone number: kept.
        contact.addNumber(new ContactNumberClass("+15551230001", "+1 555 123 0001"));
        assertEquals("+442079460001", contact.getDefNumber());
        // The same digits in another format are one number.
        contact.addNumber(new ContactNumberClass("0044 20 7946 0001", "0044 20 7946 0001"));
        // Three, not four: the 0044 copy of the second number was dropped, so the third slot still
        // holds the +1 number.
        assertEquals(3, contact.numbers.size());
        assertEquals("+15551230001", contact.numbers.get(2).number);
    }
}
