/*
 * Shows each in-app product as a two-line platform row, with its name above its one-time price,
 * and forwards taps to PurchaseCallbacks. The list is held by reference and redrawn only when
 * refresh is called.
 */
package ce;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * In-app products with their price; a tap hands the product to the listener.
 */
public final class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Not final and may be null; assign a new list and then call refresh to show it.
     */
    public List<ProductDetails> items;
    public final PurchaseCallbacks listener;

    public ProductListAdapter(Activity activity, List<ProductDetails> items, PurchaseCallbacks listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any products arrive.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; the row is inflated
        // unattached because RecyclerView adds it itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductDetails product = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(product.getName());
        ProductDetails.OneTimePurchaseOfferDetails offer = product.getOneTimePurchaseOfferDetails();
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(offer != null ? offer.getFormattedPrice() : "");
        // The listener is set again on every bind, so a recycled row reports the product it
        // currently shows.
        holder.itemView.setOnClickListener(view -> listener.onProductClicked(product));
    }
}
