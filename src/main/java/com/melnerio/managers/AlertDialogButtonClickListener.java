package com.melnerio.managers;

import android.view.View;

import dialogs.CompatAlertDialog;

import callbacks.DialogCallback;

import kotlinsupport.KotlinIntrinsics;

/**
 * Case 0 reports 1 to the callback, and any other case reports 2. The dialog is dismissed before
 * the callback runs.
 */
public final class AlertDialogButtonClickListener implements View.OnClickListener {
    public final CompatAlertDialog $alertDialog;
    public final int caseId;
    public final DialogCallback $onClick;

    public AlertDialogButtonClickListener(CompatAlertDialog alertDialog, DialogCallback dialogCallback, int i) {
        this.caseId = i;
        this.$alertDialog = alertDialog;
        this.$onClick = dialogCallback;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.caseId) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(this.$alertDialog, "$alertDialog");
                KotlinIntrinsics.checkNotNullParameter(this.$onClick, "$onClick");
                this.$alertDialog.dismiss();
                this.$onClick.invoke(1);
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(this.$alertDialog, "$alertDialog");
                KotlinIntrinsics.checkNotNullParameter(this.$onClick, "$onClick");
                this.$alertDialog.dismiss();
                this.$onClick.invoke(2);
                return;
        }
    }
}
