/*
 * Keeps two lists: allItems is the full constructor list and is never changed, and items is what
 * is shown. Each filter run builds a new list from allItems and swaps it into items, so both
 * narrowing and widening a search start from the full set.
 */
package app.calls.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.snackbar.ChipCloseListener;
import com.melnerio.model.CountryCodeClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Countries of the default-country screen (CountriesListFragment), filtered by the search text; a
 * tap stores the country code as settings/default_country and closes the screen
 * (ChipCloseListener kind 1).
 */
public final class DefaultCountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public final Activity activity;
    public final Object settingsManager = new Object();
    public final List<CountryCodeClass> allItems;
    public List<CountryCodeClass> items;

    public DefaultCountryAdapter(List<CountryCodeClass> items, Activity activity) {
        this.activity = activity;
        this.allItems = items;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // There is no null check here: items is either the constructor list, which must not be
        // null, or a filter result, which never is.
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
        CountryCodeClass country = items.get(position);
        ((TextView) holder.itemView).setText(country.getName());
        holder.itemView.setOnClickListener(new ChipCloseListener(1, this, country.getCode()));
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Matching ignores case in the default locale. A null or empty constraint matches
                // everything, so clearing the search restores the full list.
                String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault());
                List<CountryCodeClass> found = new ArrayList<>();
                for (CountryCodeClass country : allItems) {
                    String name = country.getName();
                    // This is a substring match, so query ger keeps Germany and Niger. A country
                    // with a null name is kept only when the query is empty.
                    if (query.isEmpty() || name != null && name.toLowerCase(Locale.getDefault()).contains(query)) {
                        found.add(country);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // performFiltering runs on a worker thread and publishResults on the main thread,
                // so items is replaced and redrawn only here.
                items = (List<CountryCodeClass>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
