/*
 * Click handler for AlertDialog buttons: it dismisses the dialog, then tells the Function1
 * callback which button was pressed. caseId 0 reports 1 and any other caseId reports 2.
 */
package com.melnerio.managers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import kotlinsupport.KotlinIntrinsics;

public final class AlertDialogButtonClickListener implements View.OnClickListener {
    public final AlertDialog $alertDialog;
    /**
     * Only 0 is told apart; every other value takes the default branch.
     */
    public final int caseId;
    public final Function1 $onClick;

    public AlertDialogButtonClickListener(AlertDialog alertDialog, Function1 dialogCallback, int i) {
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
                // If the callback opens another dialog, this one is already dismissed by then.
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
