/*
 * Reacts to a tap on one row of a number-picking dialog. It reads the number back from that row's
 * view tag, closes the dialog, and hands the number with the held activity to
 * ManageOfflineCalls.startOfflineCallFlow. All three collaborators are fixed at construction.
 */
package com.melnerio.managers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.globotel123.ui.R;

/**
 * Row click of the "call offline" number chooser (CallNumberClickListener): closes the chooser
 * and starts the offline call to the picked number, as the one-number case does directly. The
 * number is the tag the list adapter puts on each row's number view.
 */
public final class OfflineCallItemListener implements AdapterView.OnItemClickListener {
    public final ManageOfflineCalls manageOfflineCalls;
    public final Activity activity;
    public final Dialog dialog;

    public OfflineCallItemListener(ManageOfflineCalls manageOfflineCalls, Activity activity, Dialog dialog) {
        this.manageOfflineCalls = manageOfflineCalls;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every row layout needs a view with R.id.number, or getTag runs on null; a row whose tag
        // is null yields the text "null".
        String number = String.valueOf(view.findViewById(R.id.number).getTag());
        this.dialog.dismiss();
        this.manageOfflineCalls.startOfflineCallFlow(this.activity, number);
    }
}
