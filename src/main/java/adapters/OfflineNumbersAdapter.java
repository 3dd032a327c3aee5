/*
 * Shows offline-calling numbers as one-line rows and asks the server to delete a number when its
 * row is tapped. Each item is shown as the number of a ContactNumberClass or, for any other type,
 * as its String.valueOf text. A tap launches a coroutine in the view model's scope on the IO
 * dispatcher. That coroutine calls offlineCallingLoad with the number, the activity and the
 * "deletePinlessNumber" action. The adapter never edits items itself.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.OfflineCallingLoadKt;

import com.melnerio.model.ContactNumberClass;
import com.melnerio.ui.OfflineCalling;
import com.melnerio.ui.viewmodels.OfflineCallingViewModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The pinless numbers registered for offline calling, listed on OfflineCalling (ContactNumberClass items, as
 * OfflineCallingLoadJob posts them). Pressing a number deletes it on the server (offlineCallingLoad), which
 * answers with the list that replaces the stored one.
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
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The root of
        // simple_list_item_1 is a TextView, which onBindViewHolder casts to.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // The number is computed once at bind and captured by the listener, so a tap deletes the
        // number shown when the row was bound. A null item is shown as the text "null".
        String number = item instanceof ContactNumberClass ? ((ContactNumberClass) item).number : String.valueOf(item);
        ((TextView) holder.itemView).setText(number);
        // viewModelScope ties the request to the view model, so it is cancelled when the view
        // model is cleared, not when the row is recycled. Each tap starts its own launch, so
        // repeated taps send repeated deletions.
        holder.itemView.setOnClickListener(v -> BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> OfflineCallingLoadKt.offlineCallingLoad(viewModel,
                        number, activity, "deletePinlessNumber", (Continuation) continuation)));
    }
}
