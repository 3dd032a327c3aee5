/*
 * Binds the call-details screen under a NestedScrollView root: name, number, flag and country, the
 * add-to-contact actions, two ListViews for phone numbers and call logs, and eight
 * ShimmerFrameLayout containers. bind finds each required child by id in a fixed order and throws
 * with the first missing id's resource name. The root itself is reused as the nestedScrollView
 * field, so root and nestedScrollView are one object.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.globotel123.ui.R;

/**
 * View binding of res/layout/call_info_redesign.xml, written by hand in the shape of the generated one.
 */
public final class CallInfoRedesignBinding implements ViewBinding {
    /**
     * When built by bind, this is the same object as nestedScrollView below; both come from
     * casting the passed root.
     */
    public final NestedScrollView root;
    public final TextView addToExistingContact;
    public final TextView addToNewContact;
    public final TextView callInfoCountry;
    /**
     * Typed as plain View, so any view class under call_info_divider is accepted.
     */
    public final View callInfoDivider;
    public final ImageView callInfoFlag;
    public final RelativeLayout callInfoFlagAndCountry;
    public final TextView callInfoName;
    public final ConstraintLayout callInfoNewContactContainer;
    public final TextView callInfoNumber;
    /**
     * bind only checks that a view with this id exists and is a ListView.
     */
    public final ListView callLogsList;
    /**
     * Not a child: bind sets it to the root view rather than to a view found by id.
     */
    public final NestedScrollView nestedScrollView;
    public final ListView phoneNumbersList;
    public final ImageView profileContactImg;
    /**
     * bind requires every one of the eight shimmer containers, so a layout lacking any of them
     * fails as a missing view.
     */
    public final ShimmerFrameLayout shimmerViewContainerCallInfoButtons;
    public final ShimmerFrameLayout shimmerViewContainerCallInfoCompany;
    public final ShimmerFrameLayout shimmerViewContainerCallInfoEmail;
    public final ShimmerFrameLayout shimmerViewContainerCallInfoFlagAndCountry;
    public final ShimmerFrameLayout shimmerViewContainerCallInfoName;
    public final ShimmerFrameLayout shimmerViewContainerCallInfoNumber;
    public final ShimmerFrameLayout shimmerViewContainerCallLogsList;
    public final ShimmerFrameLayout shimmerViewContainerPhoneNumbersList;

    /**
     * Parameters follow the order bind looks the views up in. root and nestedScrollView are
     * separate parameters, so a direct caller could pass different views, but bind always passes
     * the same one.
     */
    public CallInfoRedesignBinding(NestedScrollView root, TextView addToExistingContact, TextView addToNewContact, TextView callInfoCountry, View callInfoDivider, ImageView callInfoFlag, RelativeLayout callInfoFlagAndCountry, TextView callInfoName, ConstraintLayout callInfoNewContactContainer, TextView callInfoNumber, ListView callLogsList, NestedScrollView nestedScrollView, ListView phoneNumbersList, ImageView profileContactImg, ShimmerFrameLayout shimmerViewContainerCallInfoButtons, ShimmerFrameLayout shimmerViewContainerCallInfoCompany, ShimmerFrameLayout shimmerViewContainerCallInfoEmail, ShimmerFrameLayout shimmerViewContainerCallInfoFlagAndCountry, ShimmerFrameLayout shimmerViewContainerCallInfoName, ShimmerFrameLayout shimmerViewContainerCallInfoNumber, ShimmerFrameLayout shimmerViewContainerCallLogsList, ShimmerFrameLayout shimmerViewContainerPhoneNumbersList) {
        this.root = root;
        this.addToExistingContact = addToExistingContact;
        this.addToNewContact = addToNewContact;
        this.callInfoCountry = callInfoCountry;
        this.callInfoDivider = callInfoDivider;
        this.callInfoFlag = callInfoFlag;
        this.callInfoFlagAndCountry = callInfoFlagAndCountry;
        this.callInfoName = callInfoName;
        this.callInfoNewContactContainer = callInfoNewContactContainer;
        this.callInfoNumber = callInfoNumber;
        this.callLogsList = callLogsList;
        this.nestedScrollView = nestedScrollView;
        this.phoneNumbersList = phoneNumbersList;
        this.profileContactImg = profileContactImg;
        this.shimmerViewContainerCallInfoButtons = shimmerViewContainerCallInfoButtons;
        this.shimmerViewContainerCallInfoCompany = shimmerViewContainerCallInfoCompany;
        this.shimmerViewContainerCallInfoEmail = shimmerViewContainerCallInfoEmail;
        this.shimmerViewContainerCallInfoFlagAndCountry = shimmerViewContainerCallInfoFlagAndCountry;
        this.shimmerViewContainerCallInfoName = shimmerViewContainerCallInfoName;
        this.shimmerViewContainerCallInfoNumber = shimmerViewContainerCallInfoNumber;
        this.shimmerViewContainerCallLogsList = shimmerViewContainerCallLogsList;
        this.shimmerViewContainerPhoneNumbersList = shimmerViewContainerPhoneNumbersList;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    public static CallInfoRedesignBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root's layout_ attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    public static CallInfoRedesignBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root that bind expects; attaching
        // is done by hand and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.call_info_redesign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CallInfoRedesignBinding bind(View rootView) {
        int id;
        // id is updated before every lookup so that a break leaves it naming the missing view;
        // lookups stop at the first failure.
        missingId: {
            id = R.id.add_to_existing_contact;
            TextView addToExistingContact = ViewBindings.findChildViewById(rootView, id);
            if (addToExistingContact == null) {
                break missingId;
            }
            id = R.id.add_to_new_contact;
            TextView addToNewContact = ViewBindings.findChildViewById(rootView, id);
            if (addToNewContact == null) {
                break missingId;
            }
            id = R.id.call_info_country;
            TextView callInfoCountry = ViewBindings.findChildViewById(rootView, id);
            if (callInfoCountry == null) {
                break missingId;
            }
            id = R.id.call_info_divider;
            // The variable is a plain View, so no cast can fail here. For the typed lookups, a
            // view of the wrong class under the id throws ClassCastException instead of the
            // missing-view error.
            View callInfoDivider = ViewBindings.findChildViewById(rootView, id);
            if (callInfoDivider == null) {
                break missingId;
            }
            id = R.id.call_info_flag;
            ImageView callInfoFlag = ViewBindings.findChildViewById(rootView, id);
            if (callInfoFlag == null) {
                break missingId;
            }
            id = R.id.call_info_flag_and_country;
            RelativeLayout callInfoFlagAndCountry = ViewBindings.findChildViewById(rootView, id);
            if (callInfoFlagAndCountry == null) {
                break missingId;
            }
            id = R.id.call_info_name;
            TextView callInfoName = ViewBindings.findChildViewById(rootView, id);
            if (callInfoName == null) {
                break missingId;
            }
            id = R.id.call_info_new_contact_container;
            ConstraintLayout callInfoNewContactContainer = ViewBindings.findChildViewById(rootView, id);
            if (callInfoNewContactContainer == null) {
                break missingId;
            }
            id = R.id.call_info_number;
            TextView callInfoNumber = ViewBindings.findChildViewById(rootView, id);
            if (callInfoNumber == null) {
                break missingId;
            }
            id = R.id.call_logs_list;
            ListView callLogsList = ViewBindings.findChildViewById(rootView, id);
            if (callLogsList == null) {
                break missingId;
            }
            // The root cast comes after the first ten lookups. A root that is not a
            // NestedScrollView throws ClassCastException here only if those ten were all found;
            // otherwise the missing-view error comes first.
            NestedScrollView nestedScrollView = (NestedScrollView) rootView;
            // nestedScrollView took no id lookup, so it can never be the cause of a break.
            id = R.id.phone_numbers_list;
            ListView phoneNumbersList = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumbersList == null) {
                break missingId;
            }
            id = R.id.profile_contact_img;
            ImageView profileContactImg = ViewBindings.findChildViewById(rootView, id);
            if (profileContactImg == null) {
                break missingId;
            }
            // Ids are checked in alphabetical order, with the shimmer containers last. If
            // call_info_name and a shimmer container were both missing, call_info_name is the one
            // reported.
            id = R.id.shimmer_view_container_call_info_buttons;
            ShimmerFrameLayout shimmerViewContainerCallInfoButtons = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainerCallInfoButtons == null) {
                break missingId;
            }
            id = R.id.shimmer_view_container_call_info_company;
            ShimmerFrameLayout shimmerViewContainerCallInfoCompany = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainerCallInfoCompany == null) {
                break missingId;
            }
            id = R.id.shimmer_view_container_call_info_email;
            ShimmerFrameLayout shimmerViewContainerCallInfoEmail = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainerCallInfoEmail == null) {
                break missingId;
            }
            id = R.id.shimmer_view_container_call_info_flag_and_country;
            ShimmerFrameLayout shimmerViewContainerCallInfoFlagAndCountry = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainerCallInfoFlagAndCountry == null) {
                break missingId;
            }
            id = R.id.shimmer_view_container_call_info_name;
            ShimmerFrameLayout shimmerViewContainerCallInfoName = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainerCallInfoName == null) {
                break missingId;
            }
            id = R.id.shimmer_view_container_call_info_number;
            ShimmerFrameLayout shimmerViewContainerCallInfoNumber = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainerCallInfoNumber == null) {
                break missingId;
            }
            id = R.id.shimmer_view_container_call_logs_list;
            ShimmerFrameLayout shimmerViewContainerCallLogsList = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainerCallLogsList == null) {
                break missingId;
            }
            id = R.id.shimmer_view_container_phone_numbers_list;
            ShimmerFrameLayout shimmerViewContainerPhoneNumbersList = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainerPhoneNumbersList == null) {
                break missingId;
            }
            // Reached only when all twenty lookups succeeded. rootView is cast again for the root
            // parameter, giving the object already held as nestedScrollView.
            return new CallInfoRedesignBinding((NestedScrollView) rootView, addToExistingContact, addToNewContact, callInfoCountry, callInfoDivider, callInfoFlag, callInfoFlagAndCountry, callInfoName, callInfoNewContactContainer, callInfoNumber, callLogsList, nestedScrollView, phoneNumbersList, profileContactImg, shimmerViewContainerCallInfoButtons, shimmerViewContainerCallInfoCompany, shimmerViewContainerCallInfoEmail, shimmerViewContainerCallInfoFlagAndCountry, shimmerViewContainerCallInfoName, shimmerViewContainerCallInfoNumber, shimmerViewContainerCallLogsList, shimmerViewContainerPhoneNumbersList);
        }
        // getResourceName gives the full package:type/entry string. For example, a missing
        // call_logs_list is reported by its id/call_logs_list name.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is partly built, since the constructor runs only after every lookup; the caller
        // gets this exception instead of a binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
