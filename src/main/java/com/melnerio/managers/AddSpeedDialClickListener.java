/*
 * Click handler for the add-to-speed-dial row. With more than one number it inflates
 * select_contact into a borderless, untitled, cancelable Dialog and lists the numbers with
 * SelectContactAdapter. Each pick goes to SpeedDialItemListener, which also gets the owner, the
 * name and the dialog. With one number it calls ManageSpeedDials.openSetSpeedDial at once.
 * ManageSpeedDials.showAddToSpeedDial captures all inputs once at construction, and every click
 * reads them.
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

public final class AddSpeedDialClickListener implements View.OnClickListener {
    public final Activity $activity;
    public final ViewGroup $footer;
    public final String $name;
    /**
     * ContactNumberClass items whose type field is the number text passed on. When
     * showAddToSpeedDial attaches this listener the list is never empty, because
     * hasNumbersNotInSpeedDials returns false for an empty list, so index 0 below exists.
     */
    public final ArrayList $numbersList;
    public final ManageSpeedDials this$0;

    public AddSpeedDialClickListener(ArrayList arrayList, ManageSpeedDials manageSpeedDials, String str, ViewGroup viewGroup, InjectableActivity activity) {
        this.$numbersList = arrayList;
        this.this$0 = manageSpeedDials;
        this.$name = str;
        this.$footer = viewGroup;
        this.$activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Touches ManageSpeedDials so its static initializer has run
        int i = ManageSpeedDials.$stable;
        ArrayList arrayList = this.$numbersList;
        KotlinIntrinsics.checkNotNullParameter(arrayList, "$numbersList");
        ManageSpeedDials manageSpeedDials = this.this$0;
        KotlinIntrinsics.checkNotNullParameter(manageSpeedDials, "this$0");
        String str = this.$name;
        KotlinIntrinsics.checkNotNullParameter(str, "$name");
        ViewGroup viewGroup = this.$footer;
        KotlinIntrinsics.checkNotNullParameter(viewGroup, "$footer");
        Activity activity = this.$activity;
        KotlinIntrinsics.checkNotNullParameter(activity, "$activity");
        // The chooser dialog is needed only for two or more numbers; a single number skips it.
        if (arrayList.size() > 1) {
            Dialog dialog = new Dialog(activity);
            SpeedDialItemListener speedDialItemListener = new SpeedDialItemListener(manageSpeedDials, str, activity, dialog);
            String string = activity.getString(R.string.add_to_speed_dial);
            KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The getClass call only dereferences manageUI, so a null field fails here with a
            // NullPointerException.
            ManageUI manageUI = manageSpeedDials.manageUI;
            manageUI.getClass();
            LayoutInflater from = LayoutInflater.from(activity);
            // The footer is passed with attachToRoot false: the view gets layout params from that
            // parent but is not added to it, so it can become the dialog content.
            View inflate = from.inflate(R.layout.select_contact, viewGroup, false);
            ((TextView) inflate.findViewById(R.id.sco_title)).setText(string);
            if (dialog.getWindow() != null) {
                Window window = dialog.getWindow();
                KotlinIntrinsics.checkNotNull(window);
                // Color 0 is fully transparent, so the layout's own background shows instead of
                // the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            // Feature 1 is Window.FEATURE_NO_TITLE. Android requires it before setContentView, so
            // this call must stay above the next line.
            dialog.requestWindowFeature(1);
            dialog.setContentView(inflate);
            dialog.setCancelable(true);
            dialog.show();
            ListView listView = (ListView) inflate.findViewById(R.id.list);
            TextView txtCancel = (TextView) inflate.findViewById(R.id.cancel);
            // Five or more numbers cap the list height at three quarters of the screen width: a
            // 1080 px wide screen gives 540 + 270 = 810 px. Four or fewer keep the layout's own
            // height.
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
            listView.setOnItemClickListener(speedDialItemListener);
            // With caseId 2, DialogDismissClickListener makes the Cancel text cancel the dialog
            // without a pick.
            txtCancel.setOnClickListener(new DialogDismissClickListener(dialog, 2));
            return;
        }
        String str2 = ((ContactNumberClass) arrayList.get(0)).type;
        // The digit extra is sent empty; the name and the single number fill the other
        // SetSpeedDial extras.
        ManageSpeedDials.openSetSpeedDial(activity, "", str, str2);
    }
}
