/*
 * Builds each row in code instead of from a layout: a title that fills the width and a badge at
 * the end. Header entries get a smaller bold title, no badge and no click. Other entries show
 * their notification count, and their click handler gets the holder instead of the entry.
 */
package app.calls.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.NetworkUtils;
import app.snackbar.ChipCloseListener;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.MoreMenuClass;
import com.melnerio.ui.MainActivity;

import java.util.List;

/**
 * Adapter of the More tab: section titles (entries of type "header") and entries whose click is
 * handled by ChipCloseListener kind 4. A confirmed log out calls listener.onItemSelected(item).
 */
public final class MoreMenuAdapter extends RecyclerView.Adapter<MoreMenuViewHolder> {
    public final Activity activity;
    public final List<MoreMenuClass> items;
    public final NetworkUtils networkUtils = new NetworkUtils();
    public final ManageUI manageUI;
    public final OnItemSelectedListener listener;
    /**
     * Set once in the constructor to the last entry whose type is log_out, or left null if there
     * is none.
     */
    public MoreMenuClass item;

    public interface OnItemSelectedListener {
        void onItemSelected(MoreMenuClass item);
    }

    public MoreMenuAdapter(MainActivity activity, List<MoreMenuClass> items) {
        this.activity = activity;
        this.items = items;
        this.manageUI = activity.getUIManage();
        // The lambda ignores the entry it is given and always logs the activity out through
        // getUseful().
        this.listener = selected -> activity.getUseful().logOut(activity);
        for (MoreMenuClass entry : items) {
            if ("log_out".equals(entry.getType())) {
                item = entry;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for header entries and 0 otherwise. onCreateViewHolder styles rows by this
        // value, and RecyclerView never recycles a row of one type for the other.
        return "header".equals(items.get(position).getType()) ? 1 : 0;
    }

    @Override
    public MoreMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts 16 dp to pixels, so density 2.0 gives 32 px at the sides and 16 px at top and
        // bottom.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(parent.getContext());
        title.setTextSize(viewType == 1 ? 14 : 16);
        if (viewType == 1) {
            title.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // Zero width with weight 1 lets the title take all the space the badge leaves, which keeps
        // the badge at the end.
        row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView badge = new TextView(parent.getContext());
        row.addView(badge);
        return new MoreMenuViewHolder(row, title, badge);
    }

    @Override
    public void onBindViewHolder(MoreMenuViewHolder holder, int position) {
        MoreMenuClass entry = items.get(position);
        if ("header".equals(entry.getType())) {
            holder.title.setText(entry.getGroupTitle());
            holder.badge.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.title.setText(entry.getText());
        holder.badge.setText(String.valueOf(entry.getNotification()));
        // The count text is always set, but the badge shows only for positive counts, so 0 hides
        // it and 3 shows 3.
        holder.badge.setVisibility(entry.getNotification() > 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new ChipCloseListener(4, this, holder));
    }
}
