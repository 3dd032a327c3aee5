/*
 * Shows the state of one order (pending, successful or failed) and adjusts the screen's actions to
 * match. onCreate finds the views, then works out the status and order id from the intent extras,
 * falling back to the "pending_order" entry in the "settings" preferences. When a pending status
 * has no order, it returns to Welcome. Otherwise it renders a first state, subscribes to the view
 * model's status LiveData and asks the view model to fetch the order. showOrderStatus redraws the
 * screen for a given status and, through setStartCallingEnabled, records whether the main button
 * is active. A handler and pollTask are kept together, and onDestroy removes any queued pollTask
 * from that handler.
 */
package com.melnerio.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import app.analytics2.GtmUtils;

import app.auth.ui.ActivityLambdaProvider;
import app.auth.ui.InjectableActivity;
import app.auth.ui.ObserverAdapter;

import com.globotel123.ui.databinding.OrderStatusBinding;

import app.callbacks.CallbackDispatcher;

import com.globotel123.ui.R;
import com.melnerio.ui.viewmodels.OrderStatusViewModel;

import androidx.core.content.ContextCompat;


import app.core.AppSessionHelper;

import app.ui.OrderStatusClickListener;
import app.auth.ui.StoreProviderLambda;

import logging.WriteLog;

import kotlin.jvm.internal.Reflection;

import runtime.KotlinIntrinsics;

import tasks.PollRunnable;

import androidx.viewbinding.ViewBindings;

public final class OrderStatus extends InjectableActivity {
  public static final int defaultValue;
  public OrderStatusBinding binding;
  public GtmUtils gtmUtils;
  public AppSessionHelper usefulHelper;
  public WriteLog writeLog;
  /**
   * Resolves OrderStatusViewModel on the first getValue, which onCreate performs; it is built in
   * the constructor from the class and the providers given there.
   */
  public final ViewModelLazy viewModel;
  public ImageView statusImg;
  public TextView orderStatusTV;
  public TextView invoiceTV;
  public TextView productNameTV;
  public TextView orderValueTV;
  public RelativeLayout totalContainerRL;
  public TextView failedMessageTV;
  public Button startCallingBtn;
  public ImageView logOutImg;
  /**
   * Set to "pending" in onCreate, then replaced by the "status" extra whenever the intent carries
   * one.
   */
  public String status;
  /**
   * Order id passed to fetchOrderStatus; an empty string means there is no order to check.
   */
  public String pendingOrder;
  public String orderInfo;
  /** Invoice of a successful order, set from the order status and opened by the invoice button. */
  public String invoiceUrl;
  /**
   * True from onResume until onDestroy.
   */
  public boolean resumed;
  /**
   * Created in onCreate and set back to null in onDestroy after pollTask is removed from it.
   */
  public Handler handler;
  public int pollInterval;

  /**
   * Created in the constructor, so it is non-null by the time onDestroy removes it from handler.
   */
  public final PollRunnable pollTask;
  /**
   * Written by setStartCallingEnabled together with the button's alpha: true at 1.0, false at 0.5.
   */
  public boolean startCallingEnabled;

  /**
   * Returns the injected log, ending in a throw when injection has not set it.
   */
  public WriteLog getWriteLog() {
    WriteLog writeLog2 = this.writeLog;
    if (writeLog2 != null) {
      return writeLog2;
    } else {
      KotlinIntrinsics.throwUninitialized("writeLog");
      throw null;
    }
  }

  /**
   * Fills the optional fields first, skipping each one whose argument is null. It then branches on
   * status: "successful", "failed", and any other value handled as pending.
   */
  public final void showOrderStatus(String status2, String failedMsg, String orderValue, String
      productName) {
    // Only the text is replaced and the message view's visibility is untouched, so text from an
    // earlier call remains when null is passed.
    if (failedMsg != null) {
      TextView textView = this.failedMessageTV;
      if (textView != null) {
        textView.setText(failedMsg);
      } else {
        KotlinIntrinsics.throwUninitialized("failedMessageTV");
        throw null;
      }
    }
    // A value also reveals the total container (0 is View.VISIBLE); a later null does not hide it
    // again.
    if (orderValue != null) {
      TextView textView2 = this.orderValueTV;
      if (textView2 != null) {
        textView2.setText(orderValue);
        RelativeLayout relativeLayout = this.totalContainerRL;
        if (relativeLayout != null) {
          relativeLayout.setVisibility(0);
        } else {
          KotlinIntrinsics.throwUninitialized("totalContainerRL");
          throw null;
        }
      } else {
        KotlinIntrinsics.throwUninitialized("orderValueTV");
        throw null;
      }
    }
    // Text and visibility are set on the same view; null leaves that view as it was.
    if (productName != null) {
      TextView textView3 = this.productNameTV;
      if (textView3 != null) {
        textView3.setText(productName);
        TextView textView4 = this.productNameTV;
        if (textView4 != null) {
          textView4.setVisibility(0);
        } else {
          KotlinIntrinsics.throwUninitialized("productNameTV");
          throw null;
        }
      } else {
        KotlinIntrinsics.throwUninitialized("productNameTV");
        throw null;
      }
    }
    // Success shows the invoice link and points the activity's own intent at MainActivity, so code
    // that later reads getIntent() sees that target; the button is then enabled.
    if (KotlinIntrinsics.areEqual(status2, "successful")) {
      TextView textView5 = this.orderStatusTV;
      if (textView5 != null) {
        textView5.setText(getString(R.string.successful));
        ImageView imageView = this.statusImg;
        if (imageView != null) {
          imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.order_successful));
          TextView textView6 = this.invoiceTV;
          if (textView6 != null) {
            textView6.setVisibility(0);
            setIntent(new Intent(this, MainActivity.class));
            setStartCallingEnabled(true);
            return;
          }
          KotlinIntrinsics.throwUninitialized("invoiceTV");
          throw null;
        }
        KotlinIntrinsics.throwUninitialized("statusImg");
        throw null;
      }
      KotlinIntrinsics.throwUninitialized("orderStatusTV");
      throw null;
    } else if (KotlinIntrinsics.areEqual(status2, "failed")) {
      TextView textView7 = this.orderStatusTV;
      if (textView7 != null) {
        textView7.setText(getString(R.string.failed));
        ImageView imageView2 = this.statusImg;
        if (imageView2 != null) {
          imageView2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.order_failed));
          TextView textView8 = this.invoiceTV;
          if (textView8 != null) {
            textView8.setVisibility(8);
            setIntent(new Intent(this, Welcome.class));
            Button button = this.startCallingBtn;
            if (button != null) {
              button.setText(R.string.try_again);
              setStartCallingEnabled(true);
              return;
            }
            KotlinIntrinsics.throwUninitialized("startCallingBtn");
            throw null;
          }
          KotlinIntrinsics.throwUninitialized("invoiceTV");
          throw null;
        }
        KotlinIntrinsics.throwUninitialized("statusImg");
        throw null;
      }
      KotlinIntrinsics.throwUninitialized("orderStatusTV");
      throw null;
    } else {
      TextView textView9 = this.orderStatusTV;
      if (textView9 != null) {
        textView9.setText(getString(R.string.pending));
        ImageView imageView3 = this.statusImg;
        if (imageView3 != null) {
          imageView3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.order_pending));
          setStartCallingEnabled(false);
          return;
        }
        KotlinIntrinsics.throwUninitialized("statusImg");
        throw null;
      }
      KotlinIntrinsics.throwUninitialized("orderStatusTV");
      throw null;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View rootView = getLayoutInflater().inflate(R.layout.order_status, null, false);
    // id follows each lookup, so a failure reports the view that was missing.
    int id = R.id.os_button;
    RelativeLayout idPrevious1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.os_button);
    if (idPrevious1 != null) {
      id = R.id.os_container;
      RelativeLayout idPrevious2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.os_container);
      if (idPrevious2 != null) {
        id = R.id.os_divider;
        View idPrevious3 = (View) ViewBindings.findChildViewById(rootView, R.id.os_divider);
        if (idPrevious3 != null) {
          id = R.id.os_error_message;
          TextView idPrevious4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.os_error_message);
          if (idPrevious4 != null) {
            id = R.id.os_header;
            TextView idPrevious5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.os_header);
            if (idPrevious5 != null) {
              id = R.id.os_icon;
              ImageView idPrevious6 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.os_icon);
              if (idPrevious6 != null) {
                id = R.id.os_invoice;
                TextView idPrevious7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.os_invoice);
                if (idPrevious7 != null) {
                  id = R.id.os_logout;
                  ImageView idPrevious8 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.os_logout);
                  if (idPrevious8 != null) {
                    id = R.id.os_product_name;
                    TextView idPrevious9 = (TextView) ViewBindings.findChildViewById(rootView, R.id.os_product_name);
                    if (idPrevious9 != null) {
                      id = R.id.os_status;
                      TextView idPrevious10 = (TextView) ViewBindings.findChildViewById(rootView, R.id.os_status);
                      if (idPrevious10 != null) {
                        id = R.id.os_total;
                        TextView idPrevious11 = (TextView) ViewBindings.findChildViewById(rootView, R.id.os_total);
                        if (idPrevious11 != null) {
                          id = R.id.os_total_container;
                          RelativeLayout idPrevious12 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.os_total_container);
                          if (idPrevious12 != null) {
                            id = R.id.voice_order_value;
                            TextView idPrevious13 = (TextView) ViewBindings.findChildViewById(rootView, R.id.voice_order_value);
                            if (idPrevious13 != null) {
                              id = R.id.welcome_btn_1_text;
                              Button idPrevious14 = (Button) ViewBindings.findChildViewById(rootView, R.id.welcome_btn_1_text);
                              if (idPrevious14 != null) {
                                // All fourteen views must exist, but the binding receives only the
                                // root and nine of them. os_button, os_container, os_divider,
                                // os_header and os_total are checked and not kept.
                                this.binding = new OrderStatusBinding((RelativeLayout) rootView, idPrevious4, idPrevious6, idPrevious7, idPrevious8, idPrevious9, idPrevious10, idPrevious12, idPrevious13, idPrevious14);
                                setContentView((RelativeLayout) rootView);
                                OrderStatusBinding orderStatusBinding = this.binding;
                                KotlinIntrinsics.checkNotNull(orderStatusBinding);
                                Button button = orderStatusBinding.welcomeBtn1Text;
                                KotlinIntrinsics.checkExpressionNotNull(button, "welcomeBtn1Text");
                                this.startCallingBtn = button;
                                OrderStatusBinding orderStatusBinding2 = this.binding;
                                KotlinIntrinsics.checkNotNull(orderStatusBinding2);
                                ImageView imageView = orderStatusBinding2.osIcon;
                                KotlinIntrinsics.checkExpressionNotNull(imageView, "osIcon");
                                this.statusImg = imageView;
                                OrderStatusBinding orderStatusBinding3 = this.binding;
                                KotlinIntrinsics.checkNotNull(orderStatusBinding3);
                                ImageView imageView2 = orderStatusBinding3.osLogout;
                                KotlinIntrinsics.checkExpressionNotNull(imageView2, "osLogout");
                                this.logOutImg = imageView2;
                                OrderStatusBinding orderStatusBinding4 = this.binding;
                                KotlinIntrinsics.checkNotNull(orderStatusBinding4);
                                TextView textView = orderStatusBinding4.osStatus;
                                KotlinIntrinsics.checkExpressionNotNull(textView, "osStatus");
                                this.orderStatusTV = textView;
                                OrderStatusBinding orderStatusBinding5 = this.binding;
                                KotlinIntrinsics.checkNotNull(orderStatusBinding5);
                                TextView textView2 = orderStatusBinding5.osInvoice;
                                KotlinIntrinsics.checkExpressionNotNull(textView2, "osInvoice");
                                this.invoiceTV = textView2;
                                OrderStatusBinding orderStatusBinding6 = this.binding;
                                KotlinIntrinsics.checkNotNull(orderStatusBinding6);
                                TextView textView3 = orderStatusBinding6.osProductName;
                                KotlinIntrinsics.checkExpressionNotNull(textView3, "osProductName");
                                this.productNameTV = textView3;
                                OrderStatusBinding orderStatusBinding7 = this.binding;
                                KotlinIntrinsics.checkNotNull(orderStatusBinding7);
                                TextView textView4 = orderStatusBinding7.osErrorMessage;
                                KotlinIntrinsics.checkExpressionNotNull(textView4, "osErrorMessage");
                                this.failedMessageTV = textView4;
                                OrderStatusBinding orderStatusBinding8 = this.binding;
                                KotlinIntrinsics.checkNotNull(orderStatusBinding8);
                                TextView textView5 = orderStatusBinding8.voiceOrderValue;
                                KotlinIntrinsics.checkExpressionNotNull(textView5, "voiceOrderValue");
                                this.orderValueTV = textView5;
                                OrderStatusBinding orderStatusBinding9 = this.binding;
                                KotlinIntrinsics.checkNotNull(orderStatusBinding9);
                                RelativeLayout relativeLayout = orderStatusBinding9.osTotalContainer;
                                KotlinIntrinsics.checkExpressionNotNull(relativeLayout, "osTotalContainer");
                                this.totalContainerRL = relativeLayout;
                                // Listener index 0 goes on the logout icon, 1 on the main button
                                // and 2 on the invoice link, each given this activity.
                                ImageView imageView3 = this.logOutImg;
                                if (imageView3 != null) {
                                  imageView3.setOnClickListener(new OrderStatusClickListener(this, 0));
                                  Button button2 = this.startCallingBtn;
                                  if (button2 != null) {
                                    button2.setOnClickListener(new OrderStatusClickListener(this, 1));
                                    TextView textView6 = this.invoiceTV;
                                    if (textView6 != null) {
                                      textView6.setOnClickListener(new OrderStatusClickListener(this, 2));
                                      // Status used when there are no extras or no "status" extra.
                                      this.status = "pending";
                                      this.handler = new Handler();
                                      BaseBundle bundle = getIntent().getExtras();
                                      if (bundle != null) {
                                        // hasExtra guards the read, so a missing key keeps
                                        // "pending" instead of becoming null.
                                        if (getIntent().hasExtra("status")) {
                                          this.status = bundle.getString("status");
                                        }
                                        String str = this.status;
                                        // The order id is read from extras only for a pending
                                        // status; for other statuses, pendingOrder stays null here
                                        // and comes from the preferences below.
                                        if (str != null && KotlinIntrinsics.areEqual(str, "pending")) {
                                          this.pendingOrder = bundle.getString("pending_order");
                                        }
                                      }
                                      // Fall back to the pending order kept in the settings.
                                      if (this.pendingOrder == null) {
                                        SharedPreferences mPrefs = getSharedPreferences("settings", 0);
                                        // The default "" is returned when no order was stored, and
                                        // the check below treats that as having no order.
                                        this.pendingOrder = mPrefs.getString("pending_order", "");
                                      }
                                      // Nothing left to check: return to the welcome screen.
                                      if (KotlinIntrinsics.areEqual(this.status, "pending") && KotlinIntrinsics.areEqual(this.pendingOrder, "")) {
                                        // Example: no extras and no stored order give status
                                        // "pending" with pendingOrder "", so Welcome is started
                                        // and this activity finishes before any fetch.
                                        Intent i = new Intent(this, Welcome.class);
                                        i.addFlags(67108864);
                                        startActivity(i);
                                        finish();
                                        return;
                                      }
                                      // The first render uses the resolved status with the pending
                                      // message and no value or product. For a "successful" extra,
                                      // the success state therefore shows at once.
                                      showOrderStatus(this.status, getString(R.string.pending_message), null, null);
                                      // The observer is attached before the fetch starts, so a
                                      // result posted by fetchOrderStatus reaches this activity
                                      // while it is active.
                                      ViewModelLazy viewModelLazy = this.viewModel;
                                      ((OrderStatusViewModel) viewModelLazy.getValue()).statusLiveData.observe(this, new ObserverAdapter(19, new CallbackDispatcher(this, 12)));
                                      OrderStatusViewModel orderStatusViewModel = (OrderStatusViewModel) viewModelLazy.getValue();
                                      String str2 = this.pendingOrder;
                                      // pendingOrder is not null here, because the preferences
                                      // fallback replaces null with the stored string or "".
                                      KotlinIntrinsics.checkNotNull(str2);
                                      // For a non-pending status with nothing stored, the id is ""
                                      // and is still passed to the fetch.
                                      orderStatusViewModel.fetchOrderStatus(this, str2);
                                      return;
                                    }
                                    KotlinIntrinsics.throwUninitialized("invoiceTV");
                                    throw null;
                                  }
                                  KotlinIntrinsics.throwUninitialized("startCallingBtn");
                                  throw null;
                                }
                                KotlinIntrinsics.throwUninitialized("logOutImg");
                                throw null;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String str3 = "Missing required view with ID: ";
    // Reached only when a lookup failed; the message names the last id tried.
    throw new NullPointerException(str3.concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public void onDestroy() {
    // After platform teardown, resumed is cleared and any queued pollTask is removed from the
    // handler so it does not run after destruction; the handler is then dropped.
    super.onDestroy();
    this.resumed = false;
    Handler handler2 = this.handler;
    if (handler2 != null) {
      PollRunnable pollRunnable = this.pollTask;
      if (pollRunnable != null) {
        handler2.removeCallbacks(pollRunnable);
        this.handler = null;
        return;
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Logs the "order_status" screen on every resume, after checking that gtmUtils was injected.
    this.resumed = true;
    GtmUtils gtmUtils2 = this.gtmUtils;
    if (gtmUtils2 != null) {
      GtmUtils.logScreen(this, "order_status", false);
    } else {
      KotlinIntrinsics.throwUninitialized("gtmUtils");
      throw null;
    }
  }

  /**
   * Only the alpha and the flag change. The button's click listener stays attached, so whether a
   * tap acts depends on code that reads startCallingEnabled.
   */
  public final void setStartCallingEnabled(boolean enabled) {
    if (enabled) {
      Button button = this.startCallingBtn;
      if (button != null) {
        button.setAlpha(1.0f);
        this.startCallingEnabled = true;
        return;
      }
      KotlinIntrinsics.throwUninitialized("startCallingBtn");
      throw null;
    }
    Button button2 = this.startCallingBtn;
    if (button2 != null) {
      button2.setAlpha(0.5f);
      this.startCallingEnabled = false;
      return;
    }
    KotlinIntrinsics.throwUninitialized("startCallingBtn");
    throw null;
  }

  public final void clearPendingOrder() {
    // Writes "" instead of removing the key, and onCreate reads "" as no pending order. The next
    // open with a pending status therefore goes back to Welcome.
    SharedPreferences mPrefs = getSharedPreferences("settings", 0);
    SharedPreferences.Editor prefEditor = mPrefs.edit();
    prefEditor.putString("pending_order", "");
    // apply writes to disk asynchronously, but the in-memory preferences already hold "" for any
    // read that follows.
    prefEditor.apply();
    // Called for its check that writeLog was injected; the message itself goes through the static
    // WriteLog.write.
    getWriteLog();
    WriteLog.write(this, OrderStatus.class, "Remove pending order from the memory");
  }

  static {
    defaultValue = 0;
  }

  public OrderStatus() {
    super(15);
    // The view model is not built here; ViewModelLazy creates it on the first getValue using the
    // store and factory providers passed in.
    this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OrderStatusViewModel.class),
        new StoreProviderLambda(this, 5), new StoreProviderLambda(this, 4),
        new ActivityLambdaProvider(this, 17));
    this.pollInterval = 3000;
    // Built once with this activity; onDestroy relies on it being non-null when removing it from
    // the handler.
    this.pollTask = new PollRunnable(this, 3);
  }
}
