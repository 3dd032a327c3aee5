/*
 * Binds speed-dial slots to rows built in code without XML: a digit, a name above a number, and a
 * call icon. A tap on the call icon hands the slot to the OnCall callback the owner passed in. A
 * row click goes to ClickHandler with the holder and kind 9. A long press opens SpeedDialMore with
 * the slot's details, but only when the slot has a phone. The items list is used as given, so its
 * size and order decide the rows.
 */
package adapters;

import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickHandler;
import com.melnerio.model.SpeedDialClass;
import com.melnerio.ui.SpeedDialMore;

import java.util.List;

/**
 * Speed dials 1 to 9 of the speed-dial tab. The call button runs onCall (a filled slot calls, an
 * empty one opens SetSpeedDial), a click on the row does the same, and a long press opens the
 * details screen of a filled slot.
 */
public final class SpeedDialAdapter extends RecyclerView.Adapter<SpeedDialHolder> {
    public static final int VIEW_TYPE = 0;
    public final List<SpeedDialClass> items;
    public final OnCall onCall;

    /**
     * Callback supplied by the owning screen. It receives the bound slot whenever that slot's call
     * icon is tapped.
     */
    public interface OnCall {
        void call(SpeedDialClass speedDial);
    }

    public SpeedDialAdapter(List<SpeedDialClass> items, OnCall onCall) {
        this.items = items;
        this.onCall = onCall;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SpeedDialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts 12dp to pixels using the screen density. For example, density 3.0 gives 36 px.
        // The int cast truncates, so density 1.33 gives 15.96, which becomes 15.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        TextView digit = new TextView(parent.getContext());
        digit.setTextSize(22);
        // Only end padding is set, which separates the digit from the text column.
        digit.setPadding(0, 0, padding, 0);
        row.addView(digit);
        LinearLayout texts = new LinearLayout(parent.getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(parent.getContext());
        name.setTextSize(16);
        TextView number = new TextView(parent.getContext());
        texts.addView(name);
        texts.addView(number);
        // Width 0 with weight 1 makes the name and number column take all the width left after the
        // digit and icon, which pushes the icon to the end of the row.
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageView call = new ImageView(parent.getContext());
        call.setImageResource(android.R.drawable.ic_menu_call);
        row.addView(call);
        return new SpeedDialHolder(row, digit, name, number, call);
    }

    @Override
    public void onBindViewHolder(SpeedDialHolder holder, int position) {
        SpeedDialClass speedDial = items.get(position);
        holder.digit.setText(speedDial.getDigit());
        holder.name.setText(speedDial.getName());
        // A displayed number wins over the raw phone when present. Only null falls back to the
        // phone, so an empty displayed number shows an empty line.
        holder.number.setText(speedDial.getDisplayedNumber() != null ? speedDial.getDisplayedNumber() : speedDial.getPhone());
        // Listeners are set again on every bind because holders are reused. Each lambda captures
        // the slot for the position it was bound at.
        holder.actionButton.setOnClickListener(view -> onCall.call(speedDial));
        holder.itemView.setOnClickListener(new ClickHandler(holder, 9));
        holder.itemView.setOnLongClickListener(view -> {
            // Returning false for a null or empty phone leaves the long press unconsumed, so no
            // details screen opens for an empty slot.
            if (speedDial.getPhone() == null || speedDial.getPhone().isEmpty()) {
                return false;
            }
            Intent intent = new Intent(view.getContext(), SpeedDialMore.class);
            // Every slot field travels as an extra under a fixed key, and the receiving screen
            // must read the same keys.
            intent.putExtra("digit", speedDial.getDigit());
            intent.putExtra("name", speedDial.getName());
            intent.putExtra("number", speedDial.getPhone());
            intent.putExtra("flag", speedDial.getFlag());
            intent.putExtra("call_rate", speedDial.getCallRate());
            intent.putExtra("sms_rate", speedDial.getSmsRate());
            intent.putExtra("id", speedDial.getId());
            view.getContext().startActivity(intent);
            return true;
        });
    }
}
