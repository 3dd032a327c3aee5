/*
 * Activity for writing one SMS body and sending it to every recipient held in numbersMap, where
 * each recipient is a number keyed by its chip's id. createContentView builds the view binding,
 * and onCreate reads it right after super.onCreate, so the binding must exist by then. onCreate
 * copies the bound views into fields, observes the view model's messages, registers a result
 * launcher and reads any intent extras to prefill the body or a recipient. displayMessage checks
 * every number first and only then starts one background send per recipient and closes the screen.
 * The writeLogger, numbersManager, gtmUtils and usefulManager fields must be assigned before the
 * methods that read them run, or those methods throw.
 */
package com.melnerio.ui;

import we.k0_2;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.o1_2;
import androidx.activity.result.ActivityResultLauncher;

import app.auth.ui.ActivityLambdaProvider;
import functions.CallbackDispatcher;
import app.auth.ui.ObserverAdapter;
import app.auth.ui.StoreProviderLambda;

import app.analytics2.GtmUtils;

import app.core.AppSessionHelper;

import app.clicks.ClickHandler;

import logging.WriteLog;

import app.tasks.ParsePhoneNumberLambda;

import callbacks.LiveDataCallback;

import app.auth.ui.ComposeSmsActivityBase;
import app.ui.NewSmsDialogClickListener;
import app.ui.SmsSendCoroutine;

import com.globotel123.ui.R;
import com.google.android.material.chip.ChipGroup;
import com.melnerio.managers.DialogDismissClickListener;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageUI;
import com.melnerio.ui.viewmodels.SmsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;


import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import wg.k_2;

import com.globotel123.ui.databinding.NewSmsBinding;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class NewSms extends ComposeSmsActivityBase {
    public GtmUtils gtmUtils;
    public ManageNumbers numbersManager;
    public ChipGroup chipGroup;

    /**
     * Built in the constructor; onCreate casts its getValue() result to SmsViewModel, both to
     * observe messages and to parse a number passed in the intent.
     */
    public final o1_2 viewModelDelegate;

    /**
     * displayMessage sends to this map's values, and when the map is empty it shows an alert
     * instead of sending.
     */
    public final HashMap numbersMap;

    public ScrollView editNumber;

    public TextView hintText;
    public ActivityResultLauncher mActivityResultLauncher;
    public AppSessionHelper usefulManager;
    /**
     * The activity itself, returned by getHostActivity.
     */
    public final NewSms self;
    public WriteLog writeLogger;
    /**
     * Index of the only recipient when displayMessage opens the conversation screen for a single
     * number.
     */
    public static final int DEFAULT_INDEX = 0;
    public NewSmsBinding binding;
    // The recipients' scroll view and hint, under the names the chip adder and the chip close
    // listener use; set with editNumber and hintText in onCreate.
    public ScrollView scrollView;
    public TextView hintTv;

    /**
     * The three providers given to the view-model holder all take this activity, so they are
     * created only once the activity instance exists.
     */
    public NewSms() {
        super(1);
        StoreProviderLambda factoryProducer = new StoreProviderLambda(this, 22);
        StoreProviderLambda storeProducer = new StoreProviderLambda(this, 23);
        this.viewModelDelegate = new o1_2(Reflection.getOrCreateKotlinClass(SmsViewModel.class), storeProducer, factoryProducer,
                new ActivityLambdaProvider(this, 11));
        this.numbersMap = new HashMap();
        this.self = (NewSms)this;
    }

    @Override
    public final Activity getHostActivity() {
        return this.self;
    }

    @Override
    public final AppSessionHelper getUsefulHelper() {
        AppSessionHelper helper = this.usefulManager;
        // Throws when usefulManager has not been assigned yet, instead of returning null.
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("useful");
            throw null;
        }
        return helper;
    }

    @Override
    public final View createContentView() {

        // Inflated without a parent, so the returned root is not attached until the caller sets it
        // as the content.
        View rootView = this.getLayoutInflater().inflate(R.layout.new_sms_redesign, null, false);
        // Before each lookup, id is set to the view being looked up, so when a lookup fails it
        // still names the missing view for the exception at the end.
        int id = R.id.chip_group;
        ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
        if (chipGroup != null) {
            id = R.id.compose_sms_btn;
            TextView composeSmsBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (composeSmsBtn != null) {
                id = R.id.compose_sms_btn_container;
                RelativeLayout composeSmsBtnContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (composeSmsBtnContainer != null) {
                    id = R.id.compose_sms_length_count;
                    TextView composeSmsLengthCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (composeSmsLengthCount != null) {
                        id = R.id.compose_sms_message;
                        EditText composeSmsMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (composeSmsMessage != null) {
                            id = R.id.edit_number;
                            ScrollView editNumber = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                            if (editNumber != null) {
                                id = R.id.hint_text;
                                TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (hintText != null) {
                                    // The root view is passed to the binding twice, as its root
                                    // and as its main container.
                                    RelativeLayout mainContainer = (RelativeLayout)rootView;
                                    id = R.id.new_sms_bottom_container;
                                    RelativeLayout newSmsBottomContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (newSmsBottomContainer != null) {
                                        id = R.id.new_sms_divider;
                                        View newSmsDivider = ViewBindings.findChildViewById(rootView, id);
                                        if (newSmsDivider != null) {
                                            id = R.id.new_sms_dst;
                                            ConstraintLayout newSmsDst = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (newSmsDst != null) {
                                                this.binding = new NewSmsBinding(
                                                        mainContainer,
                                                        chipGroup,
                                                        composeSmsBtn,
                                                        composeSmsBtnContainer,
                                                        composeSmsLengthCount,
                                                        composeSmsMessage,
                                                        editNumber,
                                                        hintText,
                                                        mainContainer,
                                                        newSmsBottomContainer,
                                                        newSmsDivider,
                                                        newSmsDst
                                                );
                                                RelativeLayout root = (RelativeLayout) this.binding.root;
                                                k0_2.h(root, "getRoot(...)");
                                                return root;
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
        // Reached only when a lookup returned null; for example, if hint_text is absent, id is
        // R.id.hint_text and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The recipients' numbers, keyed by the id of their chip. */
    public final HashMap getPhoneNumberMap() {
        return this.numbersMap;
    }

    /**
     * Called once a recipient chip is in the chip group: scrolls the recipients to the new chip and
     * moves the focus to the message.
     */
    public final void onChipAdded() {
        ScrollView recipients = this.scrollView;
        // Posting defers the scroll until after the pending layout pass, so the new chip is
        // measured when the view scrolls to the bottom.
        recipients.post(() -> recipients.fullScroll(View.FOCUS_DOWN));
        this.getBodyEditText().requestFocus();
    }

    @Override
    public final WriteLog getSmsPresenter() {
        // Same rule as getUsefulHelper: the logger must be assigned before the first call.
        WriteLog logger = this.writeLogger;
        if (logger != null)
            return logger;
        Intrinsics.throwUninitializedPropertyAccessException("writeLog");
        throw null;
    }

    @Override
    public final void displayMessage(String message) {
        // No recipients: the alert is shown, nothing is sent and the activity stays open.
        if (this.numbersMap.size() < 1) {
            ManageUI.showCustomDialog(
                    this.getManageUI(),
                    (Activity) this,
                    this.getString(R.string.failed),
                    this.getString(R.string.empty_number_sms_alert),
                    null,
                    false,
                    false,
                    null,
                    true,
                    null,
                    30706
            );
        } else {
            Collection<String> convertedIterable = this.numbersMap.values();
            // Both passes below use this one list, so an index refers to the same recipient in
            // each.
            List convertedIt = new ArrayList(convertedIterable);
            int count = convertedIt.size();

            // First pass: every number is checked before any send starts, so a single bad number
            // stops the sends to all recipients.
            for (int index = 0; index < count; ++index) {
                if (this.numbersManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("numbersManager");
                    throw null;
                }

                String number = (String) convertedIt.get(index);
                String normalizedNumber = "";
                // A null value leaves normalizedNumber empty, and that empty string goes through
                // the same isPhoneNumber check.
                if (number != null) {
                    // Keep only digits and '+', and turn a leading "001" into "1"
                    normalizedNumber = new wg.e_2("[^\\d+]").b(number, "");
                    if (normalizedNumber.length() > 2 && k_2.d0(normalizedNumber, "001", false)) {
                        // When the check passes, dropping the first two characters turns
                        // "0015551234" into "15551234".
                        normalizedNumber = normalizedNumber.substring(2);
                        k0_2.h(normalizedNumber, "substring(...)");
                    }
                }

                if (numbersManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("numbersManager");
                    throw null;
                }

                // On a failed check the user sees an alert, the failure is logged and the method
                // returns with the activity still open.
                if (!ManageNumbers.isPhoneNumber(normalizedNumber)) {
                    ManageUI.showCustomDialog(
                            this.getManageUI(),
                            (Activity) this,
                            this.getString(R.string.failed),
                            this.getString(R.string.invalid_numbers_msg),
                            null,
                            false,
                            false,
                            null,
                            true,
                            null,
                            30706
                    );
                    // Called only for its check: it throws if the logger is unassigned, before the
                    // static log call runs.
                    this.getSmsPresenter();
                    WriteLog.log(
                        this,
                        NewSms.class,
                        "One or more of the destination numbers has an invalid format."
                    );
                    return;
                }
            }

            count = convertedIt.size();

            // Second pass: the raw stored number, not the normalized one, is sent. Each recipient
            // gets its own coroutine on the IO dispatcher, in a fresh scope that is not kept, so
            // finish() below does not cancel the sends.
            for (int index = 0; index < count; ++index) {
                String number = (String) convertedIt.get(index);

                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SmsSendCoroutine(this, number, message, null));
            }

            // With exactly one recipient, the conversation list opens for that normalized number;
            // with several, the activity just closes.
            if (convertedIt.size() == 1) {
                Intent intent = new Intent(this, CustomSmsList.class);
                if (this.numbersManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("numbersManager");
                    throw null;
                }

                intent.putExtra("number", ManageNumbers.normalizeNumber((String) convertedIt.get(NewSms.DEFAULT_INDEX)));
                this.startActivity(intent);
            }

            this.finish();
        }
    }

    @Override
    public final void showContactsDialog() {
        // main_container supplies the layout parameters, but with false the inflated view is not
        // attached to it.
        View findViewById = this.findViewById(R.id.main_container);
        View rootView = LayoutInflater.from(this).inflate(R.layout.select_contacts_options, (ViewGroup) findViewById, false);
        Dialog dialog = new Dialog(this);
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // Color 0 is fully transparent, so only the inflated layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Value 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView, or
        // Android throws.
        dialog.requestWindowFeature(1);
        dialog.setContentView(rootView);
        dialog.setCancelable(true);
        dialog.show();
        // The listeners are attached after show(). The cancel row dismisses the dialog, and the
        // two source rows share one listener class that tells them apart by 0 for speed dial and 1
        // for contacts.
        int cancelDialog = R.id.sco_cancel;
        ((TextView)rootView.findViewById(cancelDialog)).setOnClickListener((new DialogDismissClickListener(dialog, 5)));
        int speedDialList = R.id.sco_from_speed_dial_list;
        ((RelativeLayout)rootView.findViewById(speedDialList)).setOnClickListener((new NewSmsDialogClickListener(this, dialog, 0)));
        int contactsList = R.id.sco_from_contacts_list;
        ((RelativeLayout)rootView.findViewById(contactsList)).setOnClickListener((new NewSmsDialogClickListener(this, dialog, 1)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // this.binding must already be set here; it is filled by createContentView, not by this
        // method.
        ChipGroup chipGroup = (ChipGroup) this.binding.chipGroup;
        k0_2.h(chipGroup, "chipGroup");
        this.chipGroup = chipGroup;
        ScrollView editNumber = (ScrollView) this.binding.editNumber;
        k0_2.h(editNumber, "editNumber");
        this.editNumber = editNumber;
        TextView hintText = (TextView) this.binding.hintText;
        k0_2.h(hintText, "hintText");
        this.hintText = hintText;
        // scrollView and hintTv point at the same two views as editNumber and hintText, under the
        // names other listeners read.
        this.scrollView = editNumber;
        this.hintTv = hintText;

        androidx.lifecycle.LiveData messagesLive = ((SmsViewModel)this.viewModelDelegate.getValue()).getMessagesLive();
        final LiveDataCallback callback = new LiveDataCallback(this, 10);
        // Observed with this activity as the lifecycle owner, so updates arrive only while it is
        // active.
        messagesLive.observe(this, new ObserverAdapter(16, callback));

        f.c_2 contract = new f.c_2();
        // Registered in onCreate because a launcher must be registered before the activity is
        // started.
        this.mActivityResultLauncher = this.registerForActivityResult(
                contract,
                new CallbackDispatcher(this, 4)
        );

        Intent intent = this.getIntent();
        BaseBundle extras;
        // The extras are handled in a fixed order. A non-empty content_sms fills the body, and any
        // number extra is then only logged. Otherwise a non-empty number is parsed by the view
        // model on the IO dispatcher. If neither is given, the chip group takes the focus. Without
        // extras, none of this runs.
        if ((extras = intent.getExtras()) != null) {
            String number = extras.getString("number");
            String contentSms = extras.getString("content_sms");
            this.getSmsPresenter();
            WriteLog.log(this, NewSms.class, "Intent received number: " + number);
            if (contentSms != null && !k0_2.b(contentSms, "")) {
                this.getMessageInput().setText(contentSms);
            } else if (number != null && !k0_2.b(number, "")) {
                SmsViewModel viewModel = (SmsViewModel)this.viewModelDelegate.getValue();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParsePhoneNumberLambda(viewModel, number, null));
            } else {
                this.chipGroup.requestFocus();
            }
        }

        ConstraintLayout destinationLayout = (ConstraintLayout) this.binding.newSmsDst;
        // A tap on the destination area is routed to this activity through ClickHandler.
        destinationLayout.setOnClickListener((new ClickHandler(this, 17)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater inflater = this.getMenuInflater();
        k0_2.h(inflater, "getMenuInflater(...)");
        // menu_action holds the single item whose icon is set below; returning true lets the menu
        // be shown.
        inflater.inflate(R.menu.menu_action, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_item);
        menuItem.setIcon(R.drawable.add_contacts);
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Throws if gtmUtils is unassigned; otherwise every resume, including a return from the
        // contact pickers, logs a "new_sms" screen view.
        if (gtmUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gtmUtils");
            throw null;
        }
        GtmUtils.logScreenView(this, "new_sms", false);
    }

    // Class-init leftovers that the click handler and the chip close listener read.
    public static final int DEFAULT_FLAG = 0;
    public static final int INITIAL_STATE = 0;

    /** The base class's UI manager, under the name the send checks use. */
    public final ManageUI getManageUI() {
        return getUiManager();
    }

    /** The message body field of the base class, under the name onCreate uses. */
    public final EditText getMessageInput() {
        return getBodyEditText();
    }

    // Class-init leftover that the source dialog's click listener reads.
    public static final int defaultValue = 0;

    /** The logger, under the name the source dialog's click listener uses. */
    public final WriteLog getWriteLog() {
        return getSmsPresenter();
    }

    // Class-init leftovers that the dialog's dismiss listener and the contact picker's result
    // callback read.
    public static final int $stable = 0;
    public static final int CONTACTS_REQUEST = 0;

    /**
     * The field that gets the focus once picked contacts are added as recipients: the message body,
     * as after each added chip (onChipAdded).
     */
    public final EditText getRecipientField() {
        // Returns the same field onChipAdded focuses, so the focus ends in the message after
        // picked contacts are added.
        return getBodyEditText();
    }

    /** A tap on the recipients area: offers the sources to pick recipients from. */
    public final void reload() {
        showContactsDialog();
    }
}
