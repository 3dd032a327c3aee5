/*
 * Reacts to a tap on one row of a number-picking dialog. It reads the number back from that row's
 * view tag, closes the dialog, and opens the speed-dial editor through the static
 * ManageSpeedDials.openSetSpeedDial with the contact name fixed at construction.
 */
package com.melnerio.managers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.globotel123.ui.R;

/**
 * Row click of the "add to speed dial" number chooser (AddSpeedDialClickListener): closes the
 * chooser and opens the speed-dial editor for the contact with the picked number. The number is
 * the tag the list adapter puts on each row's number view.
 */
public final class SpeedDialItemListener implements AdapterView.OnItemClickListener {
    public final ManageSpeedDials manageSpeedDials;
    public final String name;
    public final Activity activity;
    public final Dialog dialog;

    public SpeedDialItemListener(ManageSpeedDials manageSpeedDials, String name, Activity activity, Dialog dialog) {
        this.manageSpeedDials = manageSpeedDials;
        this.name = name;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A row without an R.id.number view makes getTag run on null; a null tag becomes the text
        // "null".
        String number = String.valueOf(view.findViewById(R.id.number).getTag());
        this.dialog.dismiss();
        ManageSpeedDials.openSetSpeedDial(this.activity, "", this.name, number);
    }
}
