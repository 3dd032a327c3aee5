/*
 * The two views of a subscriptions row, filled once by SubscriptionsAdapter when it builds the
 * row.
 */
package app.calls.ui;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one subscriptions row, kept in the row's tag.
 */
public final class SubscriptionHolder {
    public TextView text;
    public ImageView copyIcon;
}
