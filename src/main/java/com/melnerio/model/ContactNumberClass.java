/*
 * Describes one phone number of a contact, with display text, country and optional label and
 * notes; number and displayNumber are fixed once built.
 */
package com.melnerio.model;

public final class ContactNumberClass {

    public final String number;
    public String normalized;
    public final String displayNumber;
    public CountryCodeClass countryCode;
    public boolean primary;
    public String type;
    public String extra;
    public String note;
    public String alias;

    public ContactNumberClass(String number, String label, String displayNumber, CountryCodeClass countryCode) {
        this.number = number;
        this.type = label;
        this.displayNumber = displayNumber;
        this.countryCode = countryCode;
        this.extra = "";
        this.note = "";
        this.primary = false;
    }

    /**
     * Leaves type, extra, note, countryCode, normalized and alias null, whereas the four-argument
     * form sets extra and note to empty strings.
     */
    public ContactNumberClass(String number, String displayNumber) {
        this.number = number;
        this.displayNumber = displayNumber;
        this.primary = false;
    }
}
