/*
 * Performs one status check of the pending order of OrderStatus; it does not repost itself.
 */
package tasks;

import com.melnerio.ui.OrderStatus;
import com.melnerio.ui.viewmodels.OrderStatusViewModel;

/**
 * The order-status poll of OrderStatus (kind 3), posted every pollInterval ms while the order is
 * pending: asks the server for the order's status again, but only while the screen is resumed.
 */
public final class PollRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PollRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        OrderStatus screen = (OrderStatus) target;
        // A paused screen, or a null or empty pendingOrder, skips the fetch, so a run after
        // leaving the screen makes no request.
        if (screen.resumed && screen.pendingOrder != null && !screen.pendingOrder.isEmpty()) {
            ((OrderStatusViewModel) screen.viewModel.getValue()).fetchOrderStatus(screen, screen.pendingOrder);
        }
    }
}
