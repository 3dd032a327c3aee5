/*
 * Shows items as single-choice rows and checks the one equal to selectedCurrency. After items or
 * the selection change, d() must be called, because it is the adapter's only refresh path.
 */
package app.calls.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import app.snackbar.ChipCloseListener;
import ce.CurrenciesView;
import com.melnerio.model.CurrencyClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Currencies of CurrenciesList, with the selected one checked; a tap selects (ChipCloseListener
 * kind 2).
 */
public final class CurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CurrenciesView listener;
    /**
     * Starts empty, so no rows show until currencies are assigned.
     */
    public List<CurrencyClass> items = new ArrayList<>();
    public CurrencyClass selectedCurrency;

    public CurrencyAdapter(CurrenciesView listener) {
        this.listener = listener;
    }

    public void d() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CurrencyClass currency = items.get(position);
        // The root of the single-choice platform layout is a CheckedTextView, and this cast
        // depends on that.
        CheckedTextView row = (CheckedTextView) holder.itemView;
        // For example, a currency named Euro with code EUR reads Euro (EUR).
        row.setText(currency.getName() + " (" + currency.getCode() + ")");
        row.setChecked(currency.equals(selectedCurrency));
        row.setOnClickListener(new ChipCloseListener(2, this, currency));
    }
}
