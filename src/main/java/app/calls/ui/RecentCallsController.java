/*
 * Lays out each call as a two-line text block with an info icon beside it, and attaches three
 * separate handlers on every bind. AppSessionHelper and ContactRepository come from the
 * application's Hilt entry point. Callers such as DeleteAllCallLogsListener read repository and
 * list directly, edit list, then call refresh().
 */
package app.calls.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppSessionHelper;
import app.data.ContactRepository;
import app.snackbar.ChipCloseListener;
import com.globotel123.ui.R;
import com.melnerio.model.RecentCall;
import com.melnerio.ui.CallInfo;
import dagger.hilt.android.EntryPointAccessors;

import java.util.List;

/**
 * Adapter of the recent-calls tab: a tap redials the number, a long press opens the row menu
 * (RecentCallMenuListener) and the info icon opens CallInfo for the call.
 */
public final class RecentCallsController extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final AppSessionHelper callHelper;
    public final ContactRepository repository;
    public List<RecentCall> list;

    /**
     * Takes an Activity because context later starts CallInfo and builds themed dialogs, and a
     * non-activity context would need a new-task flag to start activities.
     */
    public RecentCallsController(Activity context, List<RecentCall> list) {
        this.context = context;
        this.list = list;
        RecentCallsEntryPoint entryPoint = EntryPointAccessors.fromApplication(context, RecentCallsEntryPoint.class);
        this.callHelper = entryPoint.appSessionHelper();
        this.repository = entryPoint.contactRepository();
    }

    public List<RecentCall> getItems() {
        return list;
    }

    public void setItems(List<RecentCall> items) {
        list = items;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View texts = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, row, false);
        // The text block is child 0 and the info icon is child 1. onBindViewHolder finds the icon
        // by that index, so the order in which they are added must stay.
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageView info = new ImageView(parent.getContext());
        info.setImageResource(android.R.drawable.ic_menu_info_details);
        info.setContentDescription(parent.getContext().getString(R.string.call_info));
        row.addView(info, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecentCall call = list.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        TextView title = row.findViewById(android.R.id.text1);
        TextView subtitle = row.findViewById(android.R.id.text2);
        // RecentCall's fields follow the recent_calls columns by position: region holds the name.
        boolean named = call.region != null && !call.region.isEmpty();
        title.setText(named ? call.region : call.number);
        CharSequence when = DateUtils.getRelativeTimeSpanString(call.timestamp);
        // With a stored name, the title is the name and the subtitle is the number, two spaces,
        // then a time such as 2 hours ago. Without one, the title is the number and the subtitle
        // is only the time, so the number isn't shown twice.
        subtitle.setText(named ? call.number + "  " + when : when);
        row.setOnClickListener(new ChipCloseListener(6, call, this));
        // The position is read when the long press happens, not at bind time, so it reflects moves
        // since binding. It can be RecyclerView.NO_POSITION if the row is no longer bound.
        row.setOnLongClickListener(view -> {
            new AlertDialog.Builder(context)
                    .setItems(R.array.recent_call_menu, new RecentCallMenuListener(this, call, holder.getBindingAdapterPosition()))
                    .show();
            return true;
        });
        // Child 1 is the info icon, and the call's id is passed as the recent_call_id extra.
        row.getChildAt(1).setOnClickListener(view -> {
            Intent intent = new Intent(context, CallInfo.class);
            intent.putExtra("recent_call_id", call.id);
            context.startActivity(intent);
        });
    }
}
