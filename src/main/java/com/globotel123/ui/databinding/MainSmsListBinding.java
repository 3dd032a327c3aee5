/*
 * Inflates or wraps the main_sms_list layout, whose top view is a CoordinatorLayout, and exposes
 * five children: a TextView, a CardView, an ImageView, a RecyclerView and a FloatingActionButton.
 * inflate builds the tree and hands the root to bind, which looks each child up by id and either
 * returns a complete binding or throws naming the first missing id.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of res/layout/main_sms_list.xml, written by hand in the shape of the generated one.
 */
public final class MainSmsListBinding implements ViewBinding {
    /**
     * The CoordinatorLayout passed to bind, returned unchanged by getRoot.
     */
    public final CoordinatorLayout root;
    public final TextView emptyMessages;
    public final CardView emptyMessagesCard;
    public final ImageView envelopeImage;
    public final RecyclerView mainSmsList;
    public final FloatingActionButton newSms;

    /**
     * Takes references as given without null checks; bind supplies them only after every lookup
     * succeeds.
     */
    public MainSmsListBinding(CoordinatorLayout root, TextView emptyMessages, CardView emptyMessagesCard, ImageView envelopeImage, RecyclerView mainSmsList, FloatingActionButton newSms) {
        this.root = root;
        this.emptyMessages = emptyMessages;
        this.emptyMessagesCard = emptyMessagesCard;
        this.envelopeImage = envelopeImage;
        this.mainSmsList = mainSmsList;
        this.newSms = newSms;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Equivalent to inflating with a null parent and attachToParent false, so the root has no
     * container-supplied layout parameters.
     */
    public static MainSmsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainSmsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and calling addView afterwards lets bind work on the
        // inflated root in both cases; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.main_sms_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainSmsListBinding bind(View rootView) {
        int id;
        // Lookups run in the written order and stop at the first null; with empty_messages_card
        // and new_sms both absent, only empty_messages_card is reported.
        missingId: {
            id = R.id.empty_messages;
            TextView emptyMessages = ViewBindings.findChildViewById(rootView, id);
            if (emptyMessages == null) {
                break missingId;
            }
            id = R.id.empty_messages_card;
            CardView emptyMessagesCard = ViewBindings.findChildViewById(rootView, id);
            if (emptyMessagesCard == null) {
                break missingId;
            }
            id = R.id.envelope_image;
            ImageView envelopeImage = ViewBindings.findChildViewById(rootView, id);
            if (envelopeImage == null) {
                break missingId;
            }
            id = R.id.main_sms_list;
            RecyclerView mainSmsList = ViewBindings.findChildViewById(rootView, id);
            if (mainSmsList == null) {
                break missingId;
            }
            id = R.id.new_sms;
            FloatingActionButton newSms = ViewBindings.findChildViewById(rootView, id);
            if (newSms == null) {
                break missingId;
            }
            // The cast to CoordinatorLayout throws ClassCastException if the layout's top view has
            // another type.
            return new MainSmsListBinding((CoordinatorLayout) rootView, emptyMessages, emptyMessagesCard, envelopeImage, mainSmsList, newSms);
        }
        // id still holds the id of the failed lookup, which getResourceName turns into the
        // readable name used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
