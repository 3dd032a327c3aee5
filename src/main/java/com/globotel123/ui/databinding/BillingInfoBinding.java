/*
 * Binds the billing-details form under a ScrollView root: for each field, an input view and its
 * CustomTextInputLayout wrapper, plus the continue button. bind looks up the nineteen views in a
 * fixed order and throws with the resource name of the first one missing; otherwise the
 * constructor stores them. The constructor also copies most of them into second fields, and
 * country_layout is found three times, so several fields hold the same view object. Reading or
 * changing any of them affects the one view on screen.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melnerio.tools.CustomTextInputLayout;

/**
 * View binding of res/layout/activity_billing_info.xml, written by hand in the shape of the generated one.
 */
public final class BillingInfoBinding implements ViewBinding {
    /**
     * bind casts the passed view to ScrollView, so a layout with another root type fails with
     * ClassCastException.
     */
    public final ScrollView root;
    public final TextInputEditText addressInput;
    public final CustomTextInputLayout addressLayout;
    public final TextInputEditText cityInput;
    public final CustomTextInputLayout cityLayout;
    public final MaterialButton continueButton;
    /**
     * Country and state are AutoCompleteTextView; all other text inputs are TextInputEditText.
     */
    public final AutoCompleteTextView countryInput;
    public final CustomTextInputLayout countryLayout;
    public final TextInputEditText emailInput;
    public final CustomTextInputLayout emailLayout;
    public final TextInputEditText firstNameInput;
    public final CustomTextInputLayout firstNameLayout;
    public final TextInputEditText lastNameInput;
    public final CustomTextInputLayout lastNameLayout;
    public final TextInputEditText phoneInput;
    public final CustomTextInputLayout phoneLayout;
    public final AutoCompleteTextView stateInput;
    public final CustomTextInputLayout stateLayout;
    public final TextInputEditText zipInput;
    public final CustomTextInputLayout zipLayout;
    // country_layout again, under the two names BillingTextWatcher reads it by
    public final CustomTextInputLayout billingCountryLayout;
    public final CustomTextInputLayout countryInputLayout;
    // The same views under the names BillingInfoActivity reads them by
    public final TextInputEditText editAddress;
    public final TextInputEditText editCity;
    public final TextInputEditText editEmail;
    public final TextInputEditText editFirstName;
    public final TextInputEditText editLastName;
    public final TextInputEditText editPhoneNumber;
    public final TextInputEditText editZipCode;
    /**
     * countryAutocompleteTv is countryInput itself. editPhoneNumber is phoneInput, but
     * phoneLayout, stateInput, stateLayout and continueButton have no second name.
     */
    public final AutoCompleteTextView countryAutocompleteTv;
    /**
     * Each ti field is the same object as the matching Layout field; for example, tiEditZipCode is
     * zipLayout.
     */
    public final CustomTextInputLayout tiEditAddress;
    public final CustomTextInputLayout tiEditCity;
    public final CustomTextInputLayout tiEditCountry;
    public final CustomTextInputLayout tiEditEmail;
    public final CustomTextInputLayout tiEditFirstName;
    public final CustomTextInputLayout tiEditLastName;
    public final CustomTextInputLayout tiEditZipCode;

    /**
     * Takes only the nineteen found views plus the two country_layout lookups. Every alias is
     * derived from these parameters, so an alias can never point at a different view than its
     * original.
     */
    public BillingInfoBinding(ScrollView root, TextInputEditText addressInput, CustomTextInputLayout addressLayout, TextInputEditText cityInput, CustomTextInputLayout cityLayout, MaterialButton continueButton, AutoCompleteTextView countryInput, CustomTextInputLayout countryLayout, TextInputEditText emailInput, CustomTextInputLayout emailLayout, TextInputEditText firstNameInput, CustomTextInputLayout firstNameLayout, TextInputEditText lastNameInput, CustomTextInputLayout lastNameLayout, TextInputEditText phoneInput, CustomTextInputLayout phoneLayout, AutoCompleteTextView stateInput, CustomTextInputLayout stateLayout, TextInputEditText zipInput, CustomTextInputLayout zipLayout, CustomTextInputLayout billingCountryLayout, CustomTextInputLayout countryInputLayout) {
        this.root = root;
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.cityInput = cityInput;
        this.cityLayout = cityLayout;
        this.continueButton = continueButton;
        this.countryInput = countryInput;
        this.countryLayout = countryLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.firstNameInput = firstNameInput;
        this.firstNameLayout = firstNameLayout;
        this.lastNameInput = lastNameInput;
        this.lastNameLayout = lastNameLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.stateInput = stateInput;
        this.stateLayout = stateLayout;
        this.zipInput = zipInput;
        this.zipLayout = zipLayout;
        // Stored as passed: from bind these equal countryLayout, but a direct constructor call
        // could supply other views.
        this.billingCountryLayout = billingCountryLayout;
        this.countryInputLayout = countryInputLayout;
        // No new views come in from here on; each field repeats a reference stored above. For
        // example, editAddress and addressInput are one EditText, so text set through either shows
        // in the same input.
        this.editAddress = addressInput;
        this.editCity = cityInput;
        this.editEmail = emailInput;
        this.editFirstName = firstNameInput;
        this.editLastName = lastNameInput;
        this.editPhoneNumber = phoneInput;
        this.editZipCode = zipInput;
        this.countryAutocompleteTv = countryInput;
        this.tiEditAddress = addressLayout;
        this.tiEditCity = cityLayout;
        this.tiEditCountry = countryLayout;
        this.tiEditEmail = emailLayout;
        this.tiEditFirstName = firstNameLayout;
        this.tiEditLastName = lastNameLayout;
        this.tiEditZipCode = zipLayout;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    /**
     * No parent, so the root's layout_ attributes from the XML are dropped and nothing is
     * attached.
     */
    public static BillingInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BillingInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the ScrollView root itself, which bind needs.
        // The optional attach is then done by hand and fails on a null parent.
        View root = inflater.inflate(R.layout.activity_billing_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BillingInfoBinding bind(View rootView) {
        int id;
        // The labelled block is the single error exit. Each step stores id first, so when a lookup
        // returns null, break leaves id naming that view, and no later lookups run.
        missingId: {
            // Lookups run in this fixed order. If both address_input and zip_layout were absent,
            // only address_input would be reported.
            id = R.id.address_input;
            // findChildViewById's return type is taken from the variable, so a view of another
            // class under this id throws ClassCastException here rather than the missing-view
            // error.
            TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }
            id = R.id.address_layout;
            CustomTextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }
            id = R.id.city_input;
            TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
            if (cityInput == null) {
                break missingId;
            }
            id = R.id.city_layout;
            CustomTextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
            if (cityLayout == null) {
                break missingId;
            }
            id = R.id.continue_button;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.country_input;
            AutoCompleteTextView countryInput = ViewBindings.findChildViewById(rootView, id);
            if (countryInput == null) {
                break missingId;
            }
            id = R.id.country_layout;
            CustomTextInputLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
            if (countryLayout == null) {
                break missingId;
            }
            id = R.id.email_input;
            TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }
            id = R.id.email_layout;
            CustomTextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }
            id = R.id.first_name_input;
            TextInputEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }
            id = R.id.first_name_layout;
            CustomTextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstNameLayout == null) {
                break missingId;
            }
            id = R.id.last_name_input;
            TextInputEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }
            id = R.id.last_name_layout;
            CustomTextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastNameLayout == null) {
                break missingId;
            }
            id = R.id.phone_input;
            TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }
            id = R.id.phone_layout;
            CustomTextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }
            id = R.id.state_input;
            AutoCompleteTextView stateInput = ViewBindings.findChildViewById(rootView, id);
            if (stateInput == null) {
                break missingId;
            }
            id = R.id.state_layout;
            CustomTextInputLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = R.id.zip_input;
            TextInputEditText zipInput = ViewBindings.findChildViewById(rootView, id);
            if (zipInput == null) {
                break missingId;
            }
            id = R.id.zip_layout;
            CustomTextInputLayout zipLayout = ViewBindings.findChildViewById(rootView, id);
            if (zipLayout == null) {
                break missingId;
            }
            // Same id as the country_layout lookup above; the search returns the same first match
            // each time, so billingCountryLayout is countryLayout.
            id = R.id.country_layout;
            CustomTextInputLayout billingCountryLayout = ViewBindings.findChildViewById(rootView, id);
            if (billingCountryLayout == null) {
                break missingId;
            }
            // A third search for the same id yields the same view again; it can only fail if the
            // earlier one did, and that would already have broken out.
            id = R.id.country_layout;
            CustomTextInputLayout countryInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (countryInputLayout == null) {
                break missingId;
            }
            // Reached only when all twenty-one lookups succeeded.
            return new BillingInfoBinding((ScrollView) rootView, addressInput, addressLayout, cityInput, cityLayout, continueButton, countryInput, countryLayout, emailInput, emailLayout, firstNameInput, firstNameLayout, lastNameInput, lastNameLayout, phoneInput, phoneLayout, stateInput, stateLayout, zipInput, zipLayout, billingCountryLayout, countryInputLayout);
        }
        // getResourceName yields the full package:type/entry name. For example, a missing
        // zip_layout is reported as its id/zip_layout name, not as its integer id.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException, so callers expecting a missing view must
        // catch that type; no binding is returned or partly built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
