/*
 * Binds the offline-calling confirmation layout, a RelativeLayout, to twelve typed fields: three
 * MaterialButtons, two of them with RelativeLayout containers, several texts, an icon and a
 * ProgressBar. inflate builds the tree and passes its root to bind. bind finds each child by ID in
 * a fixed order and throws on the first one missing, so callers get either a complete binding or
 * an exception. The fields are final and only reference views owned by the inflated hierarchy.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of res/layout/offline_calling_confirmation.xml, written by hand in the shape of the generated one.
 */
public final class OfflineCallingConfirmationBinding implements ViewBinding {
    /**
     * The layout's outermost view, returned by getRoot; bind casts the view it receives, so the
     * layout must start with a RelativeLayout.
     */
    public final RelativeLayout root;
    public final TextView ocConfirmationAn;
    public final MaterialButton ocConfirmationCall;
    public final RelativeLayout ocConfirmationCallContainer;
    public final MaterialButton ocConfirmationCancel;
    public final TextView ocConfirmationError;
    public final ImageView ocConfirmationIcon;
    public final TextView ocConfirmationName;
    public final TextView ocConfirmationNumber;
    public final MaterialButton ocConfirmationSettings;
    public final RelativeLayout ocConfirmationSettingsContainer;
    public final ProgressBar ocConfirmationSpinner;
    public final TextView ocConfirmationViaAn;

    /**
     * Stores the arguments unchecked; only bind ensures they are non-null and from one tree.
     */
    public OfflineCallingConfirmationBinding(RelativeLayout root, TextView ocConfirmationAn, MaterialButton ocConfirmationCall, RelativeLayout ocConfirmationCallContainer, MaterialButton ocConfirmationCancel, TextView ocConfirmationError, ImageView ocConfirmationIcon, TextView ocConfirmationName, TextView ocConfirmationNumber, MaterialButton ocConfirmationSettings, RelativeLayout ocConfirmationSettingsContainer, ProgressBar ocConfirmationSpinner, TextView ocConfirmationViaAn) {
        this.root = root;
        this.ocConfirmationAn = ocConfirmationAn;
        this.ocConfirmationCall = ocConfirmationCall;
        this.ocConfirmationCallContainer = ocConfirmationCallContainer;
        this.ocConfirmationCancel = ocConfirmationCancel;
        this.ocConfirmationError = ocConfirmationError;
        this.ocConfirmationIcon = ocConfirmationIcon;
        this.ocConfirmationName = ocConfirmationName;
        this.ocConfirmationNumber = ocConfirmationNumber;
        this.ocConfirmationSettings = ocConfirmationSettings;
        this.ocConfirmationSettingsContainer = ocConfirmationSettingsContainer;
        this.ocConfirmationSpinner = ocConfirmationSpinner;
        this.ocConfirmationViaAn = ocConfirmationViaAn;
    }

    /**
     * Lets code that only knows the ViewBinding interface reach this layout's root.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Builds a detached tree with no parent for layout parameters; the caller must attach the
     * root.
     */
    public static OfflineCallingConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; it also gives the root fitting layout
     * parameters.
     */
    public static OfflineCallingConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False makes the call return the layout's own root, the view bind casts and searches.
        View root = inflater.inflate(R.layout.offline_calling_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of ID names, so with several views missing the
     * alphabetically first one is reported.
     */
    public static OfflineCallingConfirmationBinding bind(View rootView) {
        // Set before each lookup, so after a break it still names the view that was not found.
        int id;
        // Any failed lookup breaks out of this block to the throw. For example, if
        // oc_confirmation_cancel and oc_confirmation_spinner are both absent, the first three
        // lookups succeed, the fourth fails, and the message names R.id.oc_confirmation_cancel;
        // the spinner is never searched for.
        missingId: {
            id = R.id.oc_confirmation_an;
            TextView ocConfirmationAn = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationAn == null) {
                break missingId;
            }
            id = R.id.oc_confirmation_call;
            // The view with this ID must be a MaterialButton or a subclass, or the assignment
            // throws ClassCastException; the same holds for the other two buttons.
            MaterialButton ocConfirmationCall = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationCall == null) {
                break missingId;
            }
            id = R.id.oc_confirmation_call_container;
            RelativeLayout ocConfirmationCallContainer = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationCallContainer == null) {
                break missingId;
            }
            id = R.id.oc_confirmation_cancel;
            MaterialButton ocConfirmationCancel = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationCancel == null) {
                break missingId;
            }
            id = R.id.oc_confirmation_error;
            TextView ocConfirmationError = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationError == null) {
                break missingId;
            }
            id = R.id.oc_confirmation_icon;
            ImageView ocConfirmationIcon = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationIcon == null) {
                break missingId;
            }
            id = R.id.oc_confirmation_name;
            TextView ocConfirmationName = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationName == null) {
                break missingId;
            }
            id = R.id.oc_confirmation_number;
            TextView ocConfirmationNumber = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationNumber == null) {
                break missingId;
            }
            id = R.id.oc_confirmation_settings;
            MaterialButton ocConfirmationSettings = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationSettings == null) {
                break missingId;
            }
            id = R.id.oc_confirmation_settings_container;
            RelativeLayout ocConfirmationSettingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationSettingsContainer == null) {
                break missingId;
            }
            id = R.id.oc_confirmation_spinner;
            // The view with this ID must be a ProgressBar or a subclass, or the assignment throws
            // ClassCastException.
            ProgressBar ocConfirmationSpinner = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationSpinner == null) {
                break missingId;
            }
            id = R.id.oc_confirmation_via_an;
            TextView ocConfirmationViaAn = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationViaAn == null) {
                break missingId;
            }
            // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new OfflineCallingConfirmationBinding((RelativeLayout) rootView, ocConfirmationAn, ocConfirmationCall, ocConfirmationCallContainer, ocConfirmationCancel, ocConfirmationError, ocConfirmationIcon, ocConfirmationName, ocConfirmationNumber, ocConfirmationSettings, ocConfirmationSettingsContainer, ocConfirmationSpinner, ocConfirmationViaAn);
        }
        // Converts the numeric ID to its resource name through the root's resources, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
