package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import com.melnerio.managers.ManageNumbers;

import java.util.ArrayList;
import java.util.Objects;

import we.KotlinIntrinsics;

/**
 * Equality covers name, contactId, defNumber, header and numbers; label, subtitle, countryCode and
 * favorite are ignored.
 */
public final class ContactClass {

    @SerializedName("name")
    private String name;

    @SerializedName("contactId")
    private long contactId;

    public boolean countryFound;

    public String header;

    public String subtitle;

    public String label;

    @SerializedName("defNumber")
    private String defNumber;

    public CountryCodeClass countryCode;

    public boolean favorite;

    public ArrayList<ContactNumberClass> numbers = null;


    // DEFAULT CONSTRUCTOR
    public ContactClass() {
    }

    public ContactClass(String name, String defNumber) {
        KotlinIntrinsics.checkNotNullParameter(defNumber, "defNumber");
        this.name = name;
        this.defNumber = defNumber;
    }

    public ContactClass(String name) {
        this.name = name;
        this.defNumber = "";
        // A contact built from a name alone is marked as a header row.
        this.header = "#header#";
    }

    public ContactClass(long contactId, String name) {
        this.name = name;
        this.contactId = contactId;
        // This assigns the field to itself, so numbers stays null until addNumber runs.
        this.numbers = numbers;
    }

    public ContactClass(long contactId, String name, String label, String subtitle) {
        this.name = name;
        this.contactId = contactId;
        this.label = label;
        this.subtitle = subtitle;
        this.numbers = numbers;

    }

    // The default number is replaced while it is missing or not a valid phone number.
    public void addNumber(ContactNumberClass numberDetails) {
        KotlinIntrinsics.checkNotNullParameter(numberDetails, "numberDetails");

        // The instance is discarded; only the static helpers below are used.
        new ManageNumbers();

        // 1) Set defNumber if missing or not a phone
        String newNumberRaw = numberDetails.number;

        // An existing defNumber is kept only while it is a phone number; otherwise the first
        // non-null number replaces it.
        if (!(defNumber != null && ManageNumbers.isPhoneNumber(defNumber)) && newNumberRaw != null) {
            this.defNumber = newNumberRaw;
        }

        // 2) Ensure numbers list
        if (numbers == null) {
            // The first number is never checked for duplicates.
            numbers = new ArrayList<>();
            // 3) Add the first entry unconditionally
            numbers.add(numberDetails);
            return;
        }

        // 4) Check for duplicate by normalized value
        for (ContactNumberClass existing : numbers) {
            // Numbers that normalize to the same value count as one, so differently formatted
            // copies are skipped.
            String normalizedExisting = ManageNumbers.normalizeNumber(existing.number);
            String normalizedNew = ManageNumbers.normalizeNumber(newNumberRaw);
            if (KotlinIntrinsics.areEqual(normalizedExisting, normalizedNew)) {
                return; // Skip duplicate
            }
        }

        // 5) Add new number in order
        numbers.add(numberDetails);
    }

    public long getContactId() {
        return contactId;
    }

    /**
     * Only contactId is cleared, not the name or numbers.
     */
    public void resetContactId() {
        this.contactId = 0L;
    }

    /**
     * The contact id in the Int form that the contact screen compares with its states
     * (UNSET_STATE is 0); ids past the Int range are capped, so a stored id never reads as 0.
     */
    public int getId() {
        return (int) Math.min(contactId, Integer.MAX_VALUE);
    }

    /** The name that the contact screen shows. */
    public String getContactDisplayName() {
        return name;
    }

    public String getDefNumber() {
        return defNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class must match exactly, unlike the instanceof checks in the other models.
        if (other == null || !KotlinIntrinsics.areEqual(this.getClass(), other.getClass())) return false;

        ContactClass that = (ContactClass) other;

        // Name
        if (this.name != null
                ? !KotlinIntrinsics.areEqual(this.name, that.name)
                : that.name != null) {
            return false;
        }

        // contactId
        if (this.contactId != that.contactId) return false;

        // defNumber
        if (this.defNumber != null
                ? !KotlinIntrinsics.areEqual(this.defNumber, that.defNumber)
                : that.defNumber != null) {
            return false;
        }

        // header
        if (this.header != null
                ? !KotlinIntrinsics.areEqual(this.header, that.header)
                : that.header != null) {
            return false;
        }

        // numbers list
        if (this.numbers != null) {
            return KotlinIntrinsics.areEqual(this.numbers, that.numbers);
        } else {
            return that.numbers == null;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, contactId, defNumber, header);
    }

}
