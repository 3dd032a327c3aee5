/*
 * Holds the ConstraintLayout root of the order-processing dialog layout with its loading ImageView
 * and processing TextView. inflate creates the tree and hands it to bind. bind finds both children
 * below the root and throws NullPointerException naming the first one absent.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;

/**
 * View binding of res/layout/order_processing_dialog.xml, written by hand in the shape of the generated one.
 */
public final class OrderProcessingDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView loadingImage;
    public final TextView processingText;

    public OrderProcessingDialogBinding(ConstraintLayout root, ImageView loadingImage, TextView processingText) {
        this.root = root;
        this.loadingImage = loadingImage;
        this.processingText = processingText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static OrderProcessingDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderProcessingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the root get layout params suited to parent.
        // addView below then attaches it only when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.order_processing_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderProcessingDialogBinding bind(View rootView) {
        int id;
        // loading_image is checked before processing_text, so when both are missing the message
        // names loading_image.
        missingId: {
            id = R.id.loading_image;
            ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }
            id = R.id.processing_text;
            TextView processingText = ViewBindings.findChildViewById(rootView, id);
            if (processingText == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, since the cast here throws otherwise.
            return new OrderProcessingDialogBinding((ConstraintLayout) rootView, loadingImage, processingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
