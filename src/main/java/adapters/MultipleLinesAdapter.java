/*
 * Lists the lines of a multi-line account as single-choice rows and stores the user's pick in
 * static fields of MultipleLinesScreen. Each bound row shows the alias and number on two lines. A
 * row is checked when its position equals MultipleLinesScreen.selectedLineIndex. A tap stores the
 * new index and that line's number, then rebinds every row so only the new row stays checked.
 * Because the selection lives in static fields, every adapter instance shares it and it outlives
 * this adapter.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnerio.model.NumberAlias;
import com.melnerio.ui.MultipleLinesScreen;

import java.util.ArrayList;

/**
 * The lines of a multi-line account, one checkable row each (alias and number). Tapping a row
 * makes it the selected line: its number is what MultipleLinesScreen logs in with.
 */
public final class MultipleLinesAdapter extends RecyclerView.Adapter<MultipleLinesAdapter.LineHolder> {
    public final MultipleLinesScreen screen;
    public final ArrayList<NumberAlias> lines;

    /**
     * The raw list is kept as given, not copied. Every element must be a NumberAlias, or binding
     * that row fails with ClassCastException.
     */
    public MultipleLinesAdapter(MultipleLinesScreen screen, ArrayList lines) {
        this.screen = screen;
        this.lines = lines;
    }

    public static final class LineHolder extends RecyclerView.ViewHolder {
        public final CheckedTextView text;

        public LineHolder(View view) {
            super(view);
            // The root of simple_list_item_single_choice is the CheckedTextView itself, so the
            // item view is cast directly.
            text = (CheckedTextView) view;
        }
    }

    @Override
    public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        return new LineHolder(view);
    }

    @Override
    public void onBindViewHolder(LineHolder holder, int position) {
        NumberAlias line = lines.get(position);
        holder.text.setText(line.alias + "\n" + line.number);
        holder.text.setChecked(position == MultipleLinesScreen.selectedLineIndex);
        holder.text.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind time, because rows
            // can move after binding. NO_POSITION means the row is no longer in the adapter, so
            // the tap is ignored.
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            MultipleLinesScreen.selectedLineIndex = index;
            MultipleLinesScreen.lastSelectedLine = lines.get(index).number;
            // A full refresh is needed because both the previously checked row and the new one
            // must rebind against the updated static index.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }
}
