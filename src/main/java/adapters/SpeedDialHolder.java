/*
 * Keeps the parts of a speed-dial row that SpeedDialAdapter builds, so binding never has to search
 * the view tree. All four views are passed in rather than looked up, because the code-built row
 * has no view ids.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the speed-dial tab: digit, name and number, and the call button that a click on the row
 * delegates to (ClickHandler kind 9).
 */
public final class SpeedDialHolder extends RecyclerView.ViewHolder {
    public final TextView digit;
    public final TextView name;
    public final TextView number;
    public final View actionButton;

    public SpeedDialHolder(View itemView, TextView digit, TextView name, TextView number, View actionButton) {
        super(itemView);
        this.digit = digit;
        this.name = name;
        this.number = number;
        this.actionButton = actionButton;
    }
}
