/*
 * Builds the compose-SMS screen. onCreate sets the subclass's content view, binds the message
 * field, send button and length counter, registers the shared text watcher on the message field
 * and puts a click handler on the send button. The view fields and the injected helpers are
 * lateinit-style: their getters throw if read while still null. onStart and onStop keep
 * MainActivity's started counter balanced, and onResume starts a resume task on the main
 * dispatcher. Subclasses supply the layout, host activity, presenter, contacts dialog and message
 * display.
 */
package app.auth.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import app.clicks.ClickHandler;
import app.core.AppSessionHelper;

import com.globotel123.ui.R;
import com.melnerio.managers.ManageUI;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.viewmodels.SmsViewModel;


import kotlin.jvm.internal.Reflection;

import logging.WriteLog;

import mainloop.MainDispatcherHolder;

import runtime.CoroutineLauncher;
import runtime.KotlinIntrinsics;


/**
 * Base activity for the compose-SMS screen.
 */
public abstract class ComposeSmsActivityBase extends InjectableActivity {
    public ManageUI uiManager;

    public AppSessionHelper usefulHelper;

    public EditText bodyEditText;

    public TextView sendSmsButton;

    public TextView lengthCountView;

    public String phoneNumber;

    public String messageText;

    public boolean isSending;

    /**
     * One watcher per activity, created in mode 1 (SearchFragmentBase uses mode 0); onCreate
     * attaches it to the message field.
     */
    public final TextChangeWatcher textWatcher = new TextChangeWatcher(this, 1);

    /**
     * Resolves SmsViewModel on first access and keeps it: StoreProviderLambda type 1 supplies the
     * activity's ViewModelStore and type 0 its default factory. The store lookup throws if it runs
     * before the activity is attached, so access the view model only from onCreate onward.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SmsViewModel.class), new StoreProviderLambda(this, 1), new StoreProviderLambda(this, 0), new ActivityLambdaProvider(this, 0));

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Passes injection variant 0 to InjectableActivity.
     */
    public ComposeSmsActivityBase() {
        super(0);
    }

    /**
     * For a subclass that passes its own injection variant (NewSms passes 1).
     */
    public ComposeSmsActivityBase(int variant) {
        super(variant);
    }

    /**
     * Valid only once onCreate has bound the message field; before that it throws, naming the
     * property "bodyET".
     */
    public final EditText getBodyEditText() {
        EditText editText = this.bodyEditText;
        if (editText != null) {
            return editText;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("bodyET");
        throw null;
    }

    public final ManageUI getUiManager() {
        ManageUI manageUI = this.uiManager;
        if (manageUI != null) {
            return manageUI;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("UIManager");
        throw null;
    }

    /**
     * Not final, so a subclass may supply the helper differently. The base getter throws while the
     * field is still null.
     */
    public AppSessionHelper getUsefulHelper() {
        AppSessionHelper appSessionHelper = this.usefulHelper;
        if (appSessionHelper != null) {
            return appSessionHelper;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("useful");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view must be in place before the findViewById lookups. Otherwise they return
        // null and the not-null checks throw.
        setContentView(createContentView());
        View messageView = findViewById(R.id.compose_sms_message);
        KotlinIntrinsics.checkNotNullExpressionValue(messageView, "findViewById(...)");
        this.bodyEditText = (EditText) messageView;
        View sendView = findViewById(R.id.compose_sms_btn);
        KotlinIntrinsics.checkNotNullExpressionValue(sendView, "findViewById(...)");
        this.sendSmsButton = (TextView) sendView;
        View lengthView = findViewById(R.id.compose_sms_length_count);
        KotlinIntrinsics.checkNotNullExpressionValue(lengthView, "findViewById(...)");
        this.lengthCountView = (TextView) lengthView;
        // Registered only after the field is bound, so the watcher sees every edit from here on.
        getBodyEditText().addTextChangedListener(this.textWatcher);
        View sendButton = this.sendSmsButton;
        // sendSmsButton was just assigned, so this check fails only if the cast result were null.
        if (sendButton == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("sendSmsTV");
            throw null;
        }
        // ClickHandler mode 7 handles the send tap for this activity.
        sendButton.setOnClickListener(new ClickHandler(this, 7));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        KotlinIntrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // Up (home) hides the keyboard and closes the screen, menu_item opens the contacts dialog,
        // and any other id does nothing. All three paths return true, so the event always counts
        // as handled.
        if (itemId != android.R.id.home) {
            if (itemId == R.id.menu_item) {
                showContactsDialog();
            }
        } else {
            // The result is unused. The call only makes the screen throw if uiManager was never
            // set, because hideKeyboard itself is static.
            getUiManager();
            ManageUI.hideKeyboard(this, getBodyEditText().getWindowToken());
            finish();
        }
        return true;
    }

    /**
     * Increments the shared started counter, which onStop decrements.
     */
    @Override
    protected void onStart() {
        super.onStart();
        MainActivity.startedCount++;
    }

    /**
     * Launches the resume task on the main dispatcher.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A new main-dispatcher scope is made on every resume, so each resume starts its own
        // ComposeResumeTask.
        CoroutineLauncher.launch(KotlinIntrinsics.createScope(MainDispatcherHolder.dispatcher), null, new ComposeResumeTask(this, null), 3);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Undoes onStart's increment. The method is final, so subclasses cannot skip the
        // decrement.
        MainActivity.startedCount--;
    }

    public abstract Activity getHostActivity();

    public abstract WriteLog getSmsPresenter();

    public abstract View createContentView();

    public abstract void showContactsDialog();

    public abstract void displayMessage(String message);
}
