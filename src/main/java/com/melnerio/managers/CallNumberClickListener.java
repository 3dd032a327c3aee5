/*
 * Click handler that starts an offline call to one of a contact's numbers. With more than one
 * number it shows a borderless, untitled, cancelable Dialog built from select_contact and titled
 * with call_offline. The numbers are listed through SelectContactAdapter, and each pick goes to
 * OfflineCallItemListener with the ManageOfflineCalls owner and the dialog. With one number it
 * calls startOfflineCallFlow at once. The list, owner, footer and activity are fixed at
 * construction.
 */
package com.melnerio.managers;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import app.auth.ui.InjectableActivity;

import app.calls.ui.SelectContactAdapter;

import com.globotel123.ui.R;
import com.melnerio.model.ContactNumberClass;

import java.util.ArrayList;

import kotlinsupport.KotlinIntrinsics;

public final class CallNumberClickListener implements View.OnClickListener {
    public final Activity $activity;
    public final ViewGroup $footerVG;
    public final ArrayList $numbersList;
    public final ManageOfflineCalls this$0;

    public CallNumberClickListener(ArrayList arrayList, ManageOfflineCalls manageOfflineCalls, ViewGroup viewGroup, InjectableActivity activity) {
        this.$numbersList = arrayList;
        this.this$0 = manageOfflineCalls;
        this.$footerVG = viewGroup;
        this.$activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ArrayList arrayList = this.$numbersList;
        KotlinIntrinsics.checkNotNullParameter(arrayList, "$numbersList");
        ManageOfflineCalls manageOfflineCalls = this.this$0;
        KotlinIntrinsics.checkNotNullParameter(manageOfflineCalls, "this$0");
        ViewGroup viewGroup = this.$footerVG;
        KotlinIntrinsics.checkNotNullParameter(viewGroup, "$footerVG");
        Activity activity = this.$activity;
        KotlinIntrinsics.checkNotNullParameter(activity, "$activity");
        // Exactly one number goes straight to the call flow. An empty list reaches get(0) below
        // and throws IndexOutOfBoundsException.
        if (arrayList.size() > 1) {
            Dialog dialog = new Dialog(activity);
            OfflineCallItemListener offlineCallItemListener = new OfflineCallItemListener(manageOfflineCalls, activity, dialog);
            String string = activity.getString(R.string.call_offline);
            KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(...)");
            LayoutInflater from = LayoutInflater.from(activity);
            // Inflating against the footer with attachToRoot false only borrows its layout params;
            // the view is not added to the footer.
            View inflate = from.inflate(R.layout.select_contact, viewGroup, false);
            ((TextView) inflate.findViewById(R.id.sco_title)).setText(string);
            if (dialog.getWindow() != null) {
                Window window = dialog.getWindow();
                KotlinIntrinsics.checkNotNull(window);
                // Transparent color 0 removes the default dialog background, so only the layout
                // draws.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView or
            // Android throws.
            dialog.requestWindowFeature(1);
            dialog.setContentView(inflate);
            dialog.setCancelable(true);
            dialog.show();
            ListView listView = (ListView) inflate.findViewById(R.id.list);
            TextView txtCancel = (TextView) inflate.findViewById(R.id.cancel);
            // Five or more numbers cap the list at three quarters of the screen width: a 720 px
            // wide screen gives 360 + 180 = 540 px.
            if (arrayList.size() > 4) {
                DisplayMetrics outMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
                int pixels = outMetrics.widthPixels / 2;
                int pixels2 = pixels + (outMetrics.widthPixels / 4);
                ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
                layoutParams.height = pixels2;
                listView.setLayoutParams(layoutParams);
            }
            listView.setAdapter(new SelectContactAdapter(activity, arrayList));
            listView.setOnItemClickListener(offlineCallItemListener);
            // With caseId 0, DialogDismissClickListener cancels the dialog.
            txtCancel.setOnClickListener(new DialogDismissClickListener(dialog, 0));
            return;
        }
        String str = ((ContactNumberClass) arrayList.get(0)).type;
        // The type field carries the number text handed to the offline call flow.
        manageOfflineCalls.startOfflineCallFlow(activity, str);
    }
}
