/*
 * Holds one contacts row's child views so binding avoids repeated lookups. The constructor only
 * passes the row view up, so every field starts null and is filled by
 * ContactsAdapter.onCreateViewHolder before any bind reads it.
 */
package app.contacts.support;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public CheckBox selectCheckBox;
    public RelativeLayout containerLayout;
    public RelativeLayout headingLayout;
    public TextView countryView;
    public TextView headingView;
    public TextView nameView;
    public TextView numberView;
    public ImageView faceIconView;
    public ImageView flagView;
    public View dividerView;

    public ContactViewHolder(View view) {
        super(view);
    }
}
