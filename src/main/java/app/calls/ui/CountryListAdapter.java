/*
 * All kinds share one two-line platform row. The kind, fixed at construction, decides only how an
 * item is cast and which click handler it gets. Items are untyped, so a list whose elements don't
 * match the kind fails with a ClassCastException when a row is bound.
 */
package app.calls.ui;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.snackbar.ChipCloseListener;
import com.melnerio.model.OfflineCallingCountry;
import com.melnerio.model.SmsClass;
import com.melnerio.model.SmsThread;

import java.util.List;

/**
 * One adapter for three lists: kind 1, the SMS threads of MainSmsList (host, viewModel; a tap opens
 * the thread, ChipCloseListener kind 3); kind 0, the offline-calling countries (listener; a tap
 * saves the residential country, kind 5); kind 2, the messages of one conversation
 * (CustomSmsList, host and viewModel; no tap action).
 */
public final class CountryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    public final Object host;
    public final Object listener;
    public final Object viewModel;
    public final int kind;
    /**
     * Only kind 0 reads this value, and it stays null from the four-argument constructor.
     */
    public String residentialCode;

    public CountryListAdapter(List items, Object host, Object viewModel, int kind) {
        this.items = items;
        this.host = host;
        this.listener = host;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /**
     * The offline-calling countries, with the residential country (code) marked.
     */
    public CountryListAdapter(List items, String residentialCode, Object listener, Object host) {
        this.items = items;
        this.host = host;
        this.listener = listener;
        this.viewModel = null;
        this.kind = 0;
        this.residentialCode = residentialCode;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row, and its views are found by id when bound.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView title = holder.itemView.findViewById(android.R.id.text1);
        TextView subtitle = holder.itemView.findViewById(android.R.id.text2);
        Object item = items.get(position);
        if (kind == 0) {
            OfflineCallingCountry country = (OfflineCallingCountry) item;
            title.setText(country.getName());
            subtitle.setText(country.getCode());
            // The comparison is null-safe, so a country with no code is never marked; code DE is
            // selected only when residentialCode is also DE.
            holder.itemView.setSelected(country.getCode() != null && country.getCode().equals(residentialCode));
            // A new listener on every bind ties the recycled row to its current country.
            holder.itemView.setOnClickListener(new ChipCloseListener(5, country, this));
            return;
        }
        if (kind == 2) {
            // Kind 2, the messages of one conversation (CustomSmsList): the text, then its status
            // and time.
            SmsClass sms = (SmsClass) item;
            title.setText(sms.body);
            // The date is taken as epoch milliseconds and shown relative to now, so a message sent
            // five minutes ago shows its status, two spaces, then 5 minutes ago.
            subtitle.setText(sms.getStatus() + "  " + DateUtils.getRelativeTimeSpanString(sms.date));
            return;
        }
        SmsThread thread;
        // Thread lists may hold raw SmsClass messages. Each one is wrapped in a new SmsThread that
        // carries only the address, the body as snippet and the date, so the tap handler always
        // gets a thread.
        if (item instanceof SmsClass) {
            SmsClass sms = (SmsClass) item;
            thread = new SmsThread();
            thread.address = sms.address;
            thread.snippet = sms.body;
            thread.date = sms.date;
        } else {
            thread = (SmsThread) item;
        }
        // A contact name is used only when it is non-null and non-empty, and otherwise the address
        // is shown.
        title.setText(thread.contactName != null && !thread.contactName.isEmpty() ? thread.contactName : thread.address);
        subtitle.setText(thread.snippet + "  " + DateUtils.getRelativeTimeSpanString(thread.date));
        holder.itemView.setOnClickListener(new ChipCloseListener(3, this, thread));
    }
}
