/*
 * Binds the OTP SMS layout: a ConstraintLayout root with an image, a description text, a send
 * Button and a ProgressBar. bind looks the children up below the root but takes mainContainer from
 * the root view itself, so root and mainContainer are the same object.
 */
package com.globotel123.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.globotel123.ui.R;

/**
 * View binding of res/layout/send_otp_sms.xml, written by hand in the shape of the generated one.
 */
public final class SendOtpSmsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    /**
     * Refers to the same view as root, since bind fills both from rootView.
     */
    public final ConstraintLayout mainContainer;
    public final TextView sendOtpDesc;
    public final Button sendOtpSmsBtn;
    public final ProgressBar sendOtpSmsSpinner;

    public SendOtpSmsBinding(ConstraintLayout root, ImageView imageView, ConstraintLayout mainContainer, TextView sendOtpDesc, Button sendOtpSmsBtn, ProgressBar sendOtpSmsSpinner) {
        this.root = root;
        this.imageView = imageView;
        this.mainContainer = mainContainer;
        this.sendOtpDesc = sendOtpDesc;
        this.sendOtpSmsBtn = sendOtpSmsBtn;
        this.sendOtpSmsSpinner = sendOtpSmsSpinner;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SendOtpSmsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SendOtpSmsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.send_otp_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SendOtpSmsBinding bind(View rootView) {
        int id;
        missingId: {
            // The id here is R.id.imageView; it is the first lookup, so if it is absent the
            // message names it and nothing further is searched.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            // Taken by casting instead of a lookup, because ViewBindings.findChildViewById
            // searches only below rootView and would not match the root's own id. The cast runs
            // after imageView is found, so a root of another type throws ClassCastException before
            // the later lookups.
            ConstraintLayout mainContainer = (ConstraintLayout) rootView;
            id = R.id.send_otp_desc;
            TextView sendOtpDesc = ViewBindings.findChildViewById(rootView, id);
            if (sendOtpDesc == null) {
                break missingId;
            }
            id = R.id.send_otp_sms_btn;
            Button sendOtpSmsBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendOtpSmsBtn == null) {
                break missingId;
            }
            id = R.id.send_otp_sms_spinner;
            ProgressBar sendOtpSmsSpinner = ViewBindings.findChildViewById(rootView, id);
            if (sendOtpSmsSpinner == null) {
                break missingId;
            }
            // rootView is cast again for root; both casts act on the same object, and the result's
            // fields are all non-null.
            return new SendOtpSmsBinding((ConstraintLayout) rootView, imageView, mainContainer, sendOtpDesc, sendOtpSmsBtn, sendOtpSmsSpinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
