/*
 * Filtering runs on the Filter's worker thread and publishing on the UI thread, as
 * android.widget.Filter arranges. The first run keeps the adapter's full list in filteredContacts,
 * and every later query searches that kept list. publishResults replaces adapter.contacts with the
 * matches, so both narrowing and widening a query start from the original contacts.
 */
package common;

import android.widget.Filter;

import app.contacts.support.ContactsAdapter;
import com.melnerio.model.ContactClass;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Search filter of the contacts list (kind 1): keeps the contacts whose name or default number
 * contains the query; an empty query restores the full list.
 */
public final class ItemFilter extends Filter {
    public final ContactsAdapter adapter;
    public final int kind;

    public ItemFilter(ContactsAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // This is set only once. Afterwards adapter.contacts holds the previous matches, so
        // searching it would filter that result instead of the full list.
        if (adapter.filteredContacts == null) {
            adapter.filteredContacts = adapter.contacts;
        }
        // Example: "Ann" matches the name "Joanne" regardless of case, and "123" matches the
        // default number "+44123" as a plain substring.
        String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault());
        ArrayList<ContactClass> found = new ArrayList<>();
        for (ContactClass contact : adapter.filteredContacts) {
            String name = contact.getName();
            String number = contact.getDefNumber();
            // && binds tighter than ||. An empty query keeps every contact; otherwise a name match
            // or a number match is enough, and null fields never match.
            if (query.isEmpty() || name != null && name.toLowerCase(Locale.getDefault()).contains(query)
                    || number != null && number.contains(query)) {
                found.add(contact);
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
        // performFiltering always stores an ArrayList<ContactClass> in values, which this cast
        // takes as given.
        adapter.contacts = (ArrayList<ContactClass>) results.values;
        adapter.notifyDataSetChanged();
    }
}
