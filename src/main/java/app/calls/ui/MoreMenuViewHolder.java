/*
 * Holds the title and badge views that MoreMenuAdapter creates in code, so binding sets them
 * directly with no view lookup.
 */
package app.calls.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the More menu: a section title, or an entry with its notification count.
 */
public final class MoreMenuViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_FLAG = 0;
    public final TextView title;
    public final TextView badge;

    public MoreMenuViewHolder(View itemView, TextView title, TextView badge) {
        super(itemView);
        this.title = title;
        this.badge = badge;
    }
}
