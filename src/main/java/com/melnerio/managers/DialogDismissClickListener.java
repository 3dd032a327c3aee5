/*
 * Click handler that closes one Dialog, with caseId choosing how: 3 and 4 call dismiss(), and 0,
 * 1, 2 and any other value call cancel(). By Android's Dialog contract, cancel() also notifies any
 * OnCancelListener before dismissing, while dismiss() does not.
 */
package com.melnerio.managers;

import android.app.Dialog;
import android.view.View;

import com.melnerio.ui.InCallScreen;
import com.melnerio.ui.MicrophonePermission;
import com.melnerio.ui.NewSms;

import app.ui.ActivityTag;

import kotlinsupport.KotlinIntrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog $alertDialogOptions;
    /**
     * In this package, the offline-call chooser passes 0 and the speed-dial chooser passes 2.
     */
    public final int caseId;

    public DialogDismissClickListener(Dialog dialog, int i) {
        this.caseId = i;
        this.$alertDialogOptions = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:

                KotlinIntrinsics.checkNotNullParameter(this.$alertDialogOptions, "$dialog");
                this.$alertDialogOptions.cancel();
                return;
            case 1:

                KotlinIntrinsics.checkNotNullParameter(this.$alertDialogOptions, "$dialog");
                this.$alertDialogOptions.cancel();
                return;
            case 2:

                KotlinIntrinsics.checkNotNullParameter(this.$alertDialogOptions, "$dialog");
                this.$alertDialogOptions.cancel();
                return;
            case 3:

                // Reads touch the owning screen class so its static initializer has run
                ActivityTag activityTag = InCallScreen.ACTIVITY_TAG;
                KotlinIntrinsics.checkNotNullParameter(this.$alertDialogOptions, "$dialog");
                this.$alertDialogOptions.dismiss();
                return;
            case 4:

                // Same class-loading read as case 3, here for MicrophonePermission; the value
                // itself is discarded.
                int i = MicrophonePermission.INITIAL_STATE;
                KotlinIntrinsics.checkNotNullParameter(this.$alertDialogOptions, "$dialog");
                this.$alertDialogOptions.dismiss();
                return;
            default:

                // Same class-loading read, for NewSms, before the dialog is cancelled.
                int i2 = NewSms.$stable;
                KotlinIntrinsics.checkNotNullParameter(this.$alertDialogOptions, "$alertDialogOptions");
                this.$alertDialogOptions.cancel();
                return;
        }
    }
}
