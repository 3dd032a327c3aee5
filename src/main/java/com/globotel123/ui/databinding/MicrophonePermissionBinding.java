/*
 * Wraps the microphone permission layout in a holder with one typed field for each of its twelve
 * views, so callers use fields instead of repeated lookups. Either inflate method builds the view
 * tree and hands its root to bind. bind finds every required child by ID and throws on the first
 * one absent, and it can also be called alone on a tree inflated elsewhere. The fields are final
 * and only hold references; the views belong to whatever hierarchy the root is attached to.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of res/layout/microphone_permission_redesigned.xml, written by hand in the shape of the generated one.
 */
public final class MicrophonePermissionBinding implements ViewBinding {
    /**
     * The layout's outermost view, returned by getRoot; bind fills it by casting the view it
     * receives, so the layout must start with a ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final TextView cPermissionDescription;
    public final TextView cPermissionSettingsDescription;
    public final TextView cPermissionSettingsTitle;
    public final TextView cPermissionTitle;
    public final CardView mPermissionBottomContainers;
    public final MaterialButton mPermissionBtnAllowContainer;
    public final MaterialButton mPermissionBtnSettingsContainer;
    public final ConstraintLayout mPermissionRationalContainer;
    public final CardView mPermissionSettingsContainer;
    public final ImageView redRoundedMicro;
    public final Guideline verticalGuide;

    /**
     * Stores the views exactly as passed and checks nothing, so only bind guarantees that every
     * field is non-null and from one tree.
     */
    public MicrophonePermissionBinding(ConstraintLayout root, TextView cPermissionDescription, TextView cPermissionSettingsDescription, TextView cPermissionSettingsTitle, TextView cPermissionTitle, CardView mPermissionBottomContainers, MaterialButton mPermissionBtnAllowContainer, MaterialButton mPermissionBtnSettingsContainer, ConstraintLayout mPermissionRationalContainer, CardView mPermissionSettingsContainer, ImageView redRoundedMicro, Guideline verticalGuide) {
        this.root = root;
        this.cPermissionDescription = cPermissionDescription;
        this.cPermissionSettingsDescription = cPermissionSettingsDescription;
        this.cPermissionSettingsTitle = cPermissionSettingsTitle;
        this.cPermissionTitle = cPermissionTitle;
        this.mPermissionBottomContainers = mPermissionBottomContainers;
        this.mPermissionBtnAllowContainer = mPermissionBtnAllowContainer;
        this.mPermissionBtnSettingsContainer = mPermissionBtnSettingsContainer;
        this.mPermissionRationalContainer = mPermissionRationalContainer;
        this.mPermissionSettingsContainer = mPermissionSettingsContainer;
        this.redRoundedMicro = redRoundedMicro;
        this.verticalGuide = verticalGuide;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Builds a detached tree: with no parent, the root gets no parent-derived layout parameters
     * and nothing is attached.
     */
    public static MicrophonePermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A given parent is passed to the inflater only to produce fitting layout parameters, and
     * attaching happens separately below; parent must be non-null when attachToParent is true,
     * because addView is called on it.
     */
    public static MicrophonePermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False makes the inflater return the layout's own root rather than the parent, which is
        // the view bind must cast and search.
        View root = inflater.inflate(R.layout.microphone_permission_redesigned, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of the ID names, so when several views are missing the
     * alphabetically first one is reported; a partial binding is never returned.
     */
    public static MicrophonePermissionBinding bind(View rootView) {
        // Set before each lookup, so after a break it still names the view that was not found.
        int id;
        // Any failed lookup breaks out of this labelled block to the throw after it. For example,
        // if cPermission_title is absent, the first three lookups succeed, id is left at
        // R.id.cPermission_title, and the exception names that resource.
        missingId: {
            id = R.id.cPermission_description;
            TextView cPermissionDescription = ViewBindings.findChildViewById(rootView, id);
            if (cPermissionDescription == null) {
                break missingId;
            }
            id = R.id.cPermission_settings_description;
            TextView cPermissionSettingsDescription = ViewBindings.findChildViewById(rootView, id);
            if (cPermissionSettingsDescription == null) {
                break missingId;
            }
            id = R.id.cPermission_settings_title;
            TextView cPermissionSettingsTitle = ViewBindings.findChildViewById(rootView, id);
            if (cPermissionSettingsTitle == null) {
                break missingId;
            }
            id = R.id.cPermission_title;
            TextView cPermissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (cPermissionTitle == null) {
                break missingId;
            }
            id = R.id.mPermission_bottom_containers;
            CardView mPermissionBottomContainers = ViewBindings.findChildViewById(rootView, id);
            if (mPermissionBottomContainers == null) {
                break missingId;
            }
            id = R.id.mPermission_btn_allow_container;
            // The view with this ID must be a MaterialButton or a subclass, or the assignment
            // throws ClassCastException.
            MaterialButton mPermissionBtnAllowContainer = ViewBindings.findChildViewById(rootView, id);
            if (mPermissionBtnAllowContainer == null) {
                break missingId;
            }
            id = R.id.mPermission_btn_settings_container;
            MaterialButton mPermissionBtnSettingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (mPermissionBtnSettingsContainer == null) {
                break missingId;
            }
            id = R.id.mPermission_rational_container;
            ConstraintLayout mPermissionRationalContainer = ViewBindings.findChildViewById(rootView, id);
            if (mPermissionRationalContainer == null) {
                break missingId;
            }
            id = R.id.mPermission_settings_container;
            CardView mPermissionSettingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (mPermissionSettingsContainer == null) {
                break missingId;
            }
            id = R.id.red_rounded_micro;
            ImageView redRoundedMicro = ViewBindings.findChildViewById(rootView, id);
            if (redRoundedMicro == null) {
                break missingId;
            }
            id = R.id.vertical_guide;
            // A Guideline is still a required view here: if the layout drops it, binding fails at
            // this step.
            Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
            if (verticalGuide == null) {
                break missingId;
            }
            // Reached only after all eleven lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new MicrophonePermissionBinding((ConstraintLayout) rootView, cPermissionDescription, cPermissionSettingsDescription, cPermissionSettingsTitle, cPermissionTitle, mPermissionBottomContainers, mPermissionBtnAllowContainer, mPermissionBtnSettingsContainer, mPermissionRationalContainer, mPermissionSettingsContainer, redRoundedMicro, verticalGuide);
        }
        // Converts the numeric ID to its resource name using the root's resources, so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
