/*
 * Handles the OrderStatus screen's buttons, with the mode given at construction choosing the
 * action. Mode 0 asks the user to confirm logout, and mode 1 relaunches the screen's own intent
 * with CLEAR_TOP and finishes the screen. Any other mode opens the invoice URL in WebPageView when
 * one is set.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.globotel123.ui.R;
import com.melnerio.ui.OrderStatus;
import com.melnerio.ui.WebPageView;

import app.adapter.NoOpClickListener;
import androidx.appcompat.app.AlertDialog;
import app.listeners.LogoutClickListener;
import logging.WriteLog;
import app.util.KotlinIntrinsics;

public final class OrderStatusClickListener implements View.OnClickListener {

    /**
     * 0 means logout, 1 means start calling, and every other value means the invoice.
     */
    public final int mode;

    public final OrderStatus orderStatus;

    public OrderStatusClickListener(OrderStatus orderStatus, int mode) {
        this.mode = mode;
        this.orderStatus = orderStatus;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        OrderStatus orderStatus = this.orderStatus;
        switch (mode) {
            case 0: {
                KotlinIntrinsics.checkNotNullParameter(orderStatus, "this$0");
                // The pending order is cleared only when the user confirms the logout.
                AlertDialog.Builder logoutAlertDialog = new AlertDialog.Builder(orderStatus);
                logoutAlertDialog.setMessage(orderStatus.getString(R.string.log_out_confirmation));
                String okText = orderStatus.getString(R.string.ok);
                LogoutClickListener okListener = new LogoutClickListener(orderStatus, 2);
                // On confirmation, clearPendingOrder runs before LogoutClickListener mode 2
                // receives the same dialog and button.
                logoutAlertDialog.setPositiveButton(okText, (dialog, which) -> {
                    orderStatus.clearPendingOrder();
                    okListener.onClick(dialog, which);
                });
                logoutAlertDialog.setNegativeButton(orderStatus.getString(R.string.cancel), new NoOpClickListener(2));
                logoutAlertDialog.create().show();
                // The press is logged as soon as the dialog is shown, before the user answers.
                orderStatus.getWriteLog();
                WriteLog.write(orderStatus, OrderStatus.class, "os_logout button pressed.");
                break;
            }

            case 1: {
                KotlinIntrinsics.checkNotNullParameter(orderStatus, "this$0");
                // Nothing happens unless startCallingEnabled is true and the screen has an intent
                // to relaunch.
                if (orderStatus.startCallingEnabled && orderStatus.getIntent() != null) {
                    Intent intent = orderStatus.getIntent();
                    KotlinIntrinsics.checkNotNull(intent);
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing
                    // instance of the target are cleared before the screen finishes itself.
                    intent.addFlags(67108864);
                    orderStatus.startActivity(orderStatus.getIntent());
                    orderStatus.finish();
                }
                break;
            }

            default: {
                KotlinIntrinsics.checkNotNullParameter(orderStatus, "this$0");
                // A null invoiceUrl makes the button do nothing, not even write a log entry.
                if (orderStatus.invoiceUrl != null) {
                    Intent intent = new Intent(orderStatus, WebPageView.class);
                    intent.putExtra("url", orderStatus.invoiceUrl);
                    intent.putExtra("name", "Invoice");
                    orderStatus.startActivity(intent);
                    orderStatus.getWriteLog();
                    String invoiceUrl = orderStatus.invoiceUrl;
                    WriteLog.write(orderStatus, OrderStatus.class, "os_invoice button pressed, invoice url: " + invoiceUrl);
                }
            }
        }
    }
}
