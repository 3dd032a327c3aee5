package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnerio.model.ContactNumberClass;
import com.melnerio.ui.OfflineCalling;
import com.melnerio.ui.viewmodels.OfflineCallingViewModel;

import java.util.ArrayList;

/**
 * The pinless numbers registered for offline calling, listed on OfflineCalling (ContactNumberClass items, as
 * OfflineCallingLoadJob posts them).
 */
public final class OfflineNumbersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final OfflineCalling activity;
    public final ArrayList<?> items;
    public final OfflineCallingViewModel viewModel;

    public OfflineNumbersAdapter(OfflineCalling activity, ArrayList<?> items, OfflineCallingViewModel viewModel) {
        this.activity = activity;
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        ((TextView) holder.itemView).setText(item instanceof ContactNumberClass ? ((ContactNumberClass) item).number : String.valueOf(item));
    }
}
