/*
 * Each subscription is rendered as its toString text in a row built in code: a list-item text view
 * stretched beside a hidden icon. A new row stores its holder in the tag and a recycled row reads
 * it back, so views are built once per row. Each bind sets a fresh click handler that copies the
 * row's text to the clipboard, then passes the click to a ChipCloseListener made for that holder.
 */
package app.calls.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.snackbar.ChipCloseListener;
import com.melnerio.model.Subscription;

import java.util.ArrayList;

/**
 * The customer's subscriptions on the More tab; tapping a row copies it, and the copy icon shows
 * for a moment (ChipCloseListener kind 7).
 */
public final class SubscriptionsAdapter extends BaseAdapter {
    public static final int DEFAULT_FLAG = 0;
    public final Context context;
    public final ArrayList<Subscription> items;

    public SubscriptionsAdapter(Context context, ArrayList<Subscription> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubscriptionHolder holder;
        if (convertView == null) {
            LinearLayout row = new LinearLayout(context);
            holder = new SubscriptionHolder();
            holder.text = (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, row, false);
            row.addView(holder.text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            holder.copyIcon = new ImageView(context);
            holder.copyIcon.setImageResource(android.R.drawable.ic_menu_save);
            holder.copyIcon.setVisibility(View.GONE);
            row.addView(holder.copyIcon);
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (SubscriptionHolder) convertView.getTag();
        }
        // String.valueOf turns a null item into the text "null" rather than throwing.
        String text = String.valueOf(items.get(position));
        holder.text.setText(text);
        ChipCloseListener showCopied = new ChipCloseListener(7, holder, this);
        // Rebuilt on every bind, so a recycled row copies the text it shows now, not the text it
        // was built with; that text is both the clip's label and its content.
        convertView.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
            showCopied.onClick(view);
        });
        return convertView;
    }
}
