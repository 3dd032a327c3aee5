/*
 * Click handler for a dialog's custom button: it passes the captured CustomButton to the Function1
 * callback, then dismisses the AlertDialog. The three caseId branches run identical steps, so
 * every caseId gives the same result.
 */
package com.melnerio.managers;

import android.view.View;

import com.melnerio.model.CustomButton;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import kotlinsupport.KotlinIntrinsics;

public final class CustomButtonClickListener implements View.OnClickListener {
    public final CustomButton $button;
    public final AlertDialog $dialog;
    /**
     * Selects a branch, but each branch does the same work.
     */
    public final int caseId;
    public final Function1 $onClick;

    public CustomButtonClickListener(Function1 dialogCallback, CustomButton customButton, AlertDialog alertDialog, int i) {
        this.caseId = i;
        this.$onClick = dialogCallback;
        this.$button = customButton;
        this.$dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:

                KotlinIntrinsics.checkNotNullParameter(this.$onClick, "$onClick");
                KotlinIntrinsics.checkNotNullParameter(this.$dialog, "$alertDialog");
                // The callback runs while the dialog is still showing. If it throws, dismiss is
                // never reached.
                this.$onClick.invoke(this.$button);
                this.$dialog.dismiss();
                return;
            case 1:

                KotlinIntrinsics.checkNotNullParameter(this.$onClick, "$onClick");
                KotlinIntrinsics.checkNotNullParameter(this.$dialog, "$alertDialog");
                this.$onClick.invoke(this.$button);
                this.$dialog.dismiss();
                return;
            default:

                KotlinIntrinsics.checkNotNullParameter(this.$onClick, "$onClick");
                KotlinIntrinsics.checkNotNullParameter(this.$dialog, "$alertDialog");
                this.$onClick.invoke(this.$button);
                this.$dialog.dismiss();
                return;
        }
    }
}
