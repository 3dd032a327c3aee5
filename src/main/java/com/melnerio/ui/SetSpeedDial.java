/*
 * Shows one speed dial slot for adding, editing or deleting its entry. onCreate inflates the
 * layout, requires each needed view, copies the views into fields and reads digit, name and number
 * from the launching intent's extras. From those values it picks add or edit mode, fills the form,
 * and for a prefilled number starts a flag update and makes the save container opaque. Click,
 * text-change, editor and layout listeners are all built around this activity, and saveOrRemove
 * checks the connection, validates the form, shows a spinner and launches a background coroutine
 * that carries the lazily created view model. The view model's speedDials LiveData is observed
 * with this activity as lifecycle owner, and onStart and onStop keep a counter in MainActivity
 * balanced.
 */
package com.melnerio.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;

import app.auth.ui.InjectableActivity;
import app.auth.ui.ActivityLambdaProvider;
import app.auth.ui.ObserverAdapter;
import app.auth.ui.TextChangeWatcher;
import app.auth.ui.EditorActionHandler;
import base.ActivityResultHandler;

import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.managers.ManageUI;
import com.melnerio.tools.CustomTextInputLayout;
import com.melnerio.ui.viewmodels.SpeedDialViewModel;

import dispatch.MainDispatcherSource;

import androidx.appcompat.app.ActionBar;

import app.core.NetworkUtils;

import app.ui.SpeedDialFlagUpdate;
import app.auth.ui.StoreProviderLambda;
import app.ui.LayoutChangeListener;
import screens.SpeedDialClickListener;

import com.globotel123.ui.databinding.SetSpeedDialBinding;

import app.tasks.SetSpeedDialCoroutine;

import logging.WriteLog;

import kotlin.jvm.internal.Reflection;

import runtime.KotlinIntrinsics;
import runtime.CoroutineLauncher;

import coroutines.CoroutineDispatchers;

import text.StringFormat;

import observers.SpeedDialsCallback;

import androidx.activity.result.ActivityResultLauncher;

import kotlinx.coroutines.CoroutineDispatcher;

import contracts.ResultContract;

import app.analytics2.GtmUtils;

import androidx.viewbinding.ViewBindings;

/**
 * View fields stay null until onCreate assigns them. Reads outside the two text-field getters test
 * the field first and report the property by name through throwUninitializedProperty instead of
 * failing later with a bare NullPointerException; the throw null that follows each such call ends
 * the branch, so control never falls through.
 */
public final class SetSpeedDial extends InjectableActivity {
    public static final int NONE = 0;
    public boolean saving;
    /**
     * Null until onCreate copies it from the extras, and a missing digit key keeps it null.
     * saveOrRemove launches nothing while it is null.
     */
    public String digit;
    /**
     * Reset to "" at the start of every connected saveOrRemove call and read back from the name
     * field only when saving, so a remove always passes an empty name to the coroutine.
     */
    public String name = "";
    /**
     * Holds the extras' number, cut in onCreate to at most 24 characters, until saveOrRemove
     * overwrites it with the field text or with "" for a remove.
     */
    public String number = "";
    /**
     * A save passes validation only while this is non-empty. An empty prefix is reported with the
     * invalid-number error on the number field, whatever the number's length.
     */
    public String prefix = "";
    /**
     * Assigned in onCreate from the binding; getNameET and getNumberET are the checked ways to
     * read these two.
     */
    public AutoCompleteTextView nameET;
    public AutoCompleteTextView numberET;
    public Button saveBtn;
    public Button deleteBtn;
    public CustomTextInputLayout nameTIL;
    public CustomTextInputLayout numberTIL;
    public ImageView flagImage;
    /**
     * The two spinners are shown by saveOrRemove, the save spinner after validation passes and the
     * remove spinner at once, and nothing in this class hides them again.
     */
    public ProgressBar savePB;
    public ProgressBar removePB;
    /**
     * Set to full opacity in onCreate only when a number came in with the extras; otherwise it
     * keeps the alpha the layout gives it.
     */
    public RelativeLayout saveRL;
    public ScrollView scrollView;
    public TextView digitTV;
    public TextView addFromContactsTV;
    public RelativeLayout headerRL;
    // The same view as headerRL, under the name the layout listener reads.
    public RelativeLayout header;
    public RelativeLayout deleteBtnContainer;
    /**
     * Resolved on the first getValue and then reused, so onCreate's LiveData observation and every
     * saveOrRemove launch work on the same SpeedDialViewModel.
     */
    public final ViewModelLazy viewModel;

    /**
     * Must be registered during onCreate: AndroidX rejects registerForActivityResult once the
     * activity has reached STARTED.
     */
    public ActivityResultLauncher activityLauncher;
    /**
     * Built in onCreate after every required view is found; each field read from it is checked for
     * null before use.
     */
    public SetSpeedDialBinding binding;
    /**
     * None of these helpers is given a value in this class. Each use below first tests its field
     * and reports the named property as unset when it is null, then calls a static method and
     * passes this activity.
     */
    public GtmUtils gtmUtils;
    public NetworkUtils connectivity;
    public ManageNumbers manageNumbers;
    public ManageSpeedDials manageSpeedDials;
    public ManageUI manageUI;
    public WriteLog writeLog;

    /**
     * Passes 17 to the superclass and prepares the lazy view model; no view model exists until
     * something calls getValue.
     */
    public SetSpeedDial() {
        super(17);
        // The factory producer is built first and handed to ViewModelLazy together with a store
        // producer and an extras producer. All three are lambdas over this activity, told apart
        // only by the number each one gets.
        StoreProviderLambda factoryProducer = new StoreProviderLambda(this, 8);
        // ViewModelLazy receives the Kotlin class of SpeedDialViewModel and, on first access, gets
        // the instance from the producers' store and factory.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SpeedDialViewModel.class), new StoreProviderLambda(this, 9), factoryProducer, new ActivityLambdaProvider(this, 19));
    }

    /**
     * Runs a save when remove is false and a delete when it is true. Without a connection it shows
     * a dialog, writes a log line and returns with no field changed. With one, it resets name and
     * number, validates the two fields when saving, shows the matching spinner, clears both error
     * states and launches SetSpeedDialCoroutine on the IO dispatcher. Each failed check puts its
     * message on the failing field, focuses that field and returns before any spinner shows.
     */
    public final void saveOrRemove(boolean remove) {
        // Only the presence of the injected instance is checked here; the connection test itself
        // is the static call below, which takes the activity as context.
        if (this.connectivity == null) {
            KotlinIntrinsics.throwUninitializedProperty("connectivity");
            throw null;
        }
        // The no-connection branch writes neither name nor number, so the values from onCreate or
        // a previous call stay in place.
        if (!NetworkUtils.isConnected(this)) {
            ManageUI manageUI = this.manageUI;
            if (manageUI != null) {
                // Shows the no-internet message and title strings through the static dialog
                // helper; the remaining flags and the final number are passed as they stand.
                ManageUI.showCustomDialog(manageUI, this, getString(com.globotel123.ui.R.string.no_internet_msg), getString(com.globotel123.ui.R.string.internet_connection_problems_login), null, false, false, null, true, null, 30706);
                WriteLog logger2 = this.writeLog;
                if (logger2 != null) {
                    // The writeLog field is only tested for null; the static log call takes the
                    // activity and this class.
                    WriteLog.log(this, SetSpeedDial.class, "No Internet connection");
                } else {
                    KotlinIntrinsics.throwUninitializedProperty("writeLog");
                    throw null;
                }
            } else {
                KotlinIntrinsics.throwUninitializedProperty("UIManager");
                throw null;
            }
        } else {
            // Cleared before either branch, so a remove keeps "" for both and a save reads them
            // back from the fields below.
            this.number = "";
            this.name = "";
            if (!remove) {
                // Both values come from toString on the field text and cannot be null here, which
                // is why the checkNotNull calls below always pass.
                this.number = getNumberET().getText().toString();
                this.name = getNameET().getText().toString();
                // Only an exactly empty name is rejected: a name made only of spaces passes. The
                // error is turned on before its text is set, and focus moves to the name field.
                if (KotlinIntrinsics.areEqual(this.name, "")) {
                    CustomTextInputLayout customTextInputLayout = this.nameTIL;
                    if (customTextInputLayout != null) {
                        customTextInputLayout.setErrorEnabled(true);
                        CustomTextInputLayout customTextInputLayout2 = this.nameTIL;
                        if (customTextInputLayout2 != null) {
                            customTextInputLayout2.setError(getString(com.globotel123.ui.R.string.invalid_name_entered));
                            getNameET().requestFocus();
                            return;
                        } else {
                            KotlinIntrinsics.throwUninitializedProperty("nameTIL");
                            throw null;
                        }
                    } else {
                        KotlinIntrinsics.throwUninitializedProperty("nameTIL");
                        throw null;
                    }
                }
                String str = this.number;
                KotlinIntrinsics.checkNotNull(str);
                // Rejects short numbers: "12345" has 5 characters and fails here, "123456" has 6
                // and goes on to the next check.
                if (str.length() < 6) {
                    CustomTextInputLayout customTextInputLayout3 = this.numberTIL;
                    if (customTextInputLayout3 != null) {
                        customTextInputLayout3.setErrorEnabled(true);
                        CustomTextInputLayout customTextInputLayout4 = this.numberTIL;
                        if (customTextInputLayout4 != null) {
                            customTextInputLayout4.setError(getString(com.globotel123.ui.R.string.invalid_number_entered));
                            getNumberET().requestFocus();
                            return;
                        } else {
                            KotlinIntrinsics.throwUninitializedProperty("numberTIL");
                            throw null;
                        }
                    } else {
                        KotlinIntrinsics.throwUninitializedProperty("numberTIL");
                        throw null;
                    }
                }
                String str2 = this.number;
                KotlinIntrinsics.checkNotNull(str2);
                // The upper bound and the prefix share one error. A 19-character number fails, and
                // so does any number while prefix is "". A save that gets past this line has 6 to
                // 18 characters and a non-empty prefix.
                if (str2.length() > 18 || KotlinIntrinsics.areEqual(this.prefix, "")) {
                    CustomTextInputLayout customTextInputLayout5 = this.numberTIL;
                    if (customTextInputLayout5 != null) {
                        customTextInputLayout5.setErrorEnabled(true);
                        CustomTextInputLayout customTextInputLayout6 = this.numberTIL;
                        if (customTextInputLayout6 != null) {
                            customTextInputLayout6.setError(getString(com.globotel123.ui.R.string.invalid_number_entered));
                            getNumberET().requestFocus();
                            return;
                        } else {
                            KotlinIntrinsics.throwUninitializedProperty("numberTIL");
                            throw null;
                        }
                    } else {
                        KotlinIntrinsics.throwUninitializedProperty("numberTIL");
                        throw null;
                    }
                } else {
                    // Reached only after every check has passed, so the save spinner never shows
                    // for a form that is rejected.
                    View view = this.savePB;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        KotlinIntrinsics.throwUninitializedProperty("savePB");
                        throw null;
                    }
                }
            } else {
                // A remove skips all validation and shows its own spinner straight away, since
                // name and number are "" on this path.
                View view2 = this.removePB;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                } else {
                    KotlinIntrinsics.throwUninitializedProperty("removePB");
                    throw null;
                }
            }
            // Errors are cleared after validation, so a form that failed earlier and is now valid
            // loses its old messages. Both layouts must be set or the call fails here.
            CustomTextInputLayout customTextInputLayout7 = this.nameTIL;
            if (customTextInputLayout7 != null) {
                customTextInputLayout7.setErrorEnabled(false);
                CustomTextInputLayout customTextInputLayout8 = this.numberTIL;
                if (customTextInputLayout8 != null) {
                    customTextInputLayout8.setErrorEnabled(false);
                    // All three must be non-null to launch. name and number are never null at this
                    // point, so in practice only a null digit stops the call, and then nothing is
                    // launched.
                    if ((this.digit != null) && this.name != null && this.number != null) {
                        // The first access here creates the view model if onCreate has not done so
                        // already.
                        SpeedDialViewModel model = (SpeedDialViewModel) viewModel.getValue();
                        String str3 = this.digit;
                        KotlinIntrinsics.checkNotNull(str3);
                        String str4 = this.name;
                        KotlinIntrinsics.checkNotNull(str4);
                        String str5 = this.number;
                        KotlinIntrinsics.checkNotNull(str5);
                        // The coroutine gets the view model, the digit, the current name and
                        // number, the remove flag and this activity, and runs on the IO dispatcher
                        // and not on the main thread.
                        CoroutineLauncher.launch(KotlinIntrinsics.coroutineScope(CoroutineDispatchers.ioDispatcher), null, new SetSpeedDialCoroutine(model, str3, str4, str5, remove, this, null), 3);
                        return;
                    }
                    return;
                }
                KotlinIntrinsics.throwUninitializedProperty("numberTIL");
                throw null;
            }
            KotlinIntrinsics.throwUninitializedProperty("nameTIL");
            throw null;
        }
    }

    /**
     * Returns the name field, or reports nameET as unset when called before onCreate has assigned
     * it.
     */
    public final AutoCompleteTextView getNameET() {
        AutoCompleteTextView editText = this.nameET;
        if (editText != null) return editText;
        KotlinIntrinsics.throwUninitializedProperty("nameET");
        throw null;
    }

    /**
     * Returns the number field, or reports numberET as unset when called before onCreate has
     * assigned it.
     */
    public final AutoCompleteTextView getNumberET() {
        AutoCompleteTextView editText = this.numberET;
        if (editText != null) return editText;
        KotlinIntrinsics.throwUninitializedProperty("numberET");
        throw null;
    }

    /**
     * Inflates set_speed_dial, checks each required child in a fixed order, builds the binding,
     * copies its views into fields, wires the listeners, registers the result launcher, reads the
     * extras and sets the mode, title, focus and starting field values. If any required view is
     * missing, control drops to the end and throws a NullPointerException naming the first missing
     * one.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // The superclass runs first, before any view exists.
        super.onCreate(bundle);
        // Inflated with no parent and not attached; setContentView attaches the root further down.
        View inflateLayout = getLayoutInflater().inflate(com.globotel123.ui.R.layout.set_speed_dial, null, false);
        // i always holds the id being looked up at that moment, so when a lookup fails the throw
        // at the end of the method names that id.
        int i = com.globotel123.ui.R.id.content_holder;
        // Some views are only required to exist and are never stored: this one, main_container,
        // the explanation, footer, icon, icon_and_digit, inputs container and the manual-add
        // title. Any of them missing aborts onCreate all the same.
        if (ViewBindings.findChildViewById(inflateLayout, com.globotel123.ui.R.id.content_holder) != null) {
            i = com.globotel123.ui.R.id.main_container;
            if (ViewBindings.findChildViewById(inflateLayout, com.globotel123.ui.R.id.main_container) != null) {
                // The layout root must be a ScrollView; any other root type makes this cast throw
                // ClassCastException.
                ScrollView scrollView = (ScrollView) inflateLayout;
                i = com.globotel123.ui.R.id.set_sd_add_from_contacts;
                // Each found view is kept in a local variable so the binding can be built once
                // every check has passed.
                TextView textView = ViewBindings.findChildViewById(inflateLayout, com.globotel123.ui.R.id.set_sd_add_from_contacts);
                if (textView != null) {
                    i = com.globotel123.ui.R.id.set_sd_autocomplete_name;
                    AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(inflateLayout, com.globotel123.ui.R.id.set_sd_autocomplete_name);
                    if (autoCompleteTextView != null) {
                        i = com.globotel123.ui.R.id.set_sd_autocomplete_number;
                        AutoCompleteTextView autoCompleteTextView2 = ViewBindings.findChildViewById(inflateLayout, com.globotel123.ui.R.id.set_sd_autocomplete_number);
                        if (autoCompleteTextView2 != null) {
                            i = com.globotel123.ui.R.id.set_sd_btn_delete;
                            Button button = ViewBindings.findChildViewById(inflateLayout, com.globotel123.ui.R.id.set_sd_btn_delete);
                            if (button != null) {
                                i = com.globotel123.ui.R.id.set_sd_btn_delete_container;
                                RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(inflateLayout, com.globotel123.ui.R.id.set_sd_btn_delete_container);
                                if (relativeLayout2 != null) {
                                    i = com.globotel123.ui.R.id.set_sd_btn_remove_spinner;
                                    ProgressBar progressBar = ViewBindings.findChildViewById(inflateLayout, com.globotel123.ui.R.id.set_sd_btn_remove_spinner);
                                    if (progressBar != null) {
                                        i = com.globotel123.ui.R.id.set_sd_btn_save;
                                        Button button2 = ViewBindings.findChildViewById(inflateLayout, com.globotel123.ui.R.id.set_sd_btn_save);
                                        if (button2 != null) {
                                            i = com.globotel123.ui.R.id.set_sd_btn_save_spinner;
                                            ProgressBar progressBar2 = ViewBindings.findChildViewById(inflateLayout, com.globotel123.ui.R.id.set_sd_btn_save_spinner);
                                            if (progressBar2 != null) {
                                                i = com.globotel123.ui.R.id.set_sd_digit;
                                                TextView textView2 = ViewBindings.findChildViewById(inflateLayout, com.globotel123.ui.R.id.set_sd_digit);
                                                if (textView2 != null) {
                                                    i = com.globotel123.ui.R.id.set_sd_explanation;
                                                    if (ViewBindings.findChildViewById(inflateLayout, com.globotel123.ui.R.id.set_sd_explanation) != null) {
                                                        i = com.globotel123.ui.R.id.set_sd_flag;
                                                        ImageView imageView = ViewBindings.findChildViewById(inflateLayout, com.globotel123.ui.R.id.set_sd_flag);
                                                        if (imageView != null) {
                                                            i = com.globotel123.ui.R.id.set_sd_footer;
                                                            if (ViewBindings.findChildViewById(inflateLayout, com.globotel123.ui.R.id.set_sd_footer) != null) {
                                                                i = com.globotel123.ui.R.id.set_sd_header;
                                                                RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(inflateLayout, com.globotel123.ui.R.id.set_sd_header);
                                                                if (relativeLayout4 != null) {
                                                                    i = com.globotel123.ui.R.id.set_sd_icon;
                                                                    if (ViewBindings.findChildViewById(inflateLayout, com.globotel123.ui.R.id.set_sd_icon) != null) {
                                                                        i = com.globotel123.ui.R.id.set_sd_icon_and_digit;
                                                                        if (ViewBindings.findChildViewById(inflateLayout, com.globotel123.ui.R.id.set_sd_icon_and_digit) != null) {
                                                                            i = com.globotel123.ui.R.id.set_sd_inputs_container;
                                                                            if (ViewBindings.findChildViewById(inflateLayout, com.globotel123.ui.R.id.set_sd_inputs_container) != null) {
                                                                                i = com.globotel123.ui.R.id.set_sd_manual_add_contact_title;
                                                                                if (ViewBindings.findChildViewById(inflateLayout, com.globotel123.ui.R.id.set_sd_manual_add_contact_title) != null) {
                                                                                    i = com.globotel123.ui.R.id.set_sd_name_container;
                                                                                    CustomTextInputLayout customTextInputLayout = ViewBindings.findChildViewById(inflateLayout, com.globotel123.ui.R.id.set_sd_name_container);
                                                                                    if (customTextInputLayout != null) {
                                                                                        i = com.globotel123.ui.R.id.set_sd_number_container;
                                                                                        CustomTextInputLayout customTextInputLayout2 = ViewBindings.findChildViewById(inflateLayout, com.globotel123.ui.R.id.set_sd_number_container);
                                                                                        if (customTextInputLayout2 != null) {
                                                                                            i = com.globotel123.ui.R.id.set_sd_save_btn_container;
                                                                                            RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(inflateLayout, com.globotel123.ui.R.id.set_sd_save_btn_container);
                                                                                            if (relativeLayout7 != null) {
                                                                                                // The root ScrollView goes in twice, once as the
                                                                                                // binding root and once as parentScrollView, which
                                                                                                // is read back below into the scrollView field.
                                                                                                this.binding = new SetSpeedDialBinding(
                                                                                                    scrollView,
                                                                                                    scrollView,
                                                                                                    textView,
                                                                                                    autoCompleteTextView,
                                                                                                    autoCompleteTextView2,
                                                                                                    button,
                                                                                                    relativeLayout2,
                                                                                                    progressBar,
                                                                                                    button2,
                                                                                                    progressBar2,
                                                                                                    textView2,
                                                                                                    imageView,
                                                                                                    relativeLayout4,
                                                                                                    customTextInputLayout,
                                                                                                    customTextInputLayout2,
                                                                                                    relativeLayout7);
                                                                                                // The inflated root becomes the activity's content,
                                                                                                // so every field assigned below refers to a view on
                                                                                                // screen.
                                                                                                setContentView(scrollView);
                                                                                                SetSpeedDialBinding viewBinding = this.binding;
                                                                                                KotlinIntrinsics.checkNotNull(viewBinding);
                                                                                                AutoCompleteTextView setSdAutocompleteName = viewBinding.setSdAutocompleteName;
                                                                                                KotlinIntrinsics.checkNotNullExpressionValue(setSdAutocompleteName, "setSdAutocompleteName");
                                                                                                // Each block below reads one binding view, checks it
                                                                                                // for null and stores it in the field that the rest
                                                                                                // of the class reads.
                                                                                                this.nameET = setSdAutocompleteName;
                                                                                                SetSpeedDialBinding viewBinding2 = this.binding;
                                                                                                KotlinIntrinsics.checkNotNull(viewBinding2);
                                                                                                AutoCompleteTextView setSdAutocompleteNumber = viewBinding2.setSdAutocompleteNumber;
                                                                                                KotlinIntrinsics.checkNotNullExpressionValue(setSdAutocompleteNumber, "setSdAutocompleteNumber");
                                                                                                this.numberET = setSdAutocompleteNumber;
                                                                                                SetSpeedDialBinding viewBinding3 = this.binding;
                                                                                                KotlinIntrinsics.checkNotNull(viewBinding3);
                                                                                                Button setSdBtnSave = viewBinding3.setSdBtnSave;
                                                                                                KotlinIntrinsics.checkNotNullExpressionValue(setSdBtnSave, "setSdBtnSave");
                                                                                                this.saveBtn = setSdBtnSave;
                                                                                                SetSpeedDialBinding viewBinding4 = this.binding;
                                                                                                KotlinIntrinsics.checkNotNull(viewBinding4);
                                                                                                Button setSdBtnDelete = viewBinding4.setSdBtnDelete;
                                                                                                KotlinIntrinsics.checkNotNullExpressionValue(setSdBtnDelete, "setSdBtnDelete");
                                                                                                this.deleteBtn = setSdBtnDelete;
                                                                                                SetSpeedDialBinding viewBinding5 = this.binding;
                                                                                                KotlinIntrinsics.checkNotNull(viewBinding5);
                                                                                                CustomTextInputLayout setSdNameContainer = viewBinding5.setSdNameContainer;
                                                                                                KotlinIntrinsics.checkNotNullExpressionValue(setSdNameContainer, "setSdNameContainer");
                                                                                                this.nameTIL = setSdNameContainer;
                                                                                                SetSpeedDialBinding viewBinding6 = this.binding;
                                                                                                KotlinIntrinsics.checkNotNull(viewBinding6);
                                                                                                CustomTextInputLayout setSdNumberContainer = viewBinding6.setSdNumberContainer;
                                                                                                KotlinIntrinsics.checkNotNullExpressionValue(setSdNumberContainer, "setSdNumberContainer");
                                                                                                this.numberTIL = setSdNumberContainer;
                                                                                                SetSpeedDialBinding viewBinding7 = this.binding;
                                                                                                KotlinIntrinsics.checkNotNull(viewBinding7);
                                                                                                ImageView setSdFlag = viewBinding7.setSdFlag;
                                                                                                KotlinIntrinsics.checkNotNullExpressionValue(setSdFlag, "setSdFlag");
                                                                                                this.flagImage = setSdFlag;
                                                                                                SetSpeedDialBinding viewBinding8 = this.binding;
                                                                                                KotlinIntrinsics.checkNotNull(viewBinding8);
                                                                                                ProgressBar setSdBtnSaveSpinner = viewBinding8.setSdBtnSaveSpinner;
                                                                                                KotlinIntrinsics.checkNotNullExpressionValue(setSdBtnSaveSpinner, "setSdBtnSaveSpinner");
                                                                                                this.savePB = setSdBtnSaveSpinner;
                                                                                                SetSpeedDialBinding viewBinding9 = this.binding;
                                                                                                KotlinIntrinsics.checkNotNull(viewBinding9);
                                                                                                ProgressBar setSdBtnRemoveSpinner = viewBinding9.setSdBtnRemoveSpinner;
                                                                                                KotlinIntrinsics.checkNotNullExpressionValue(setSdBtnRemoveSpinner, "setSdBtnRemoveSpinner");
                                                                                                this.removePB = setSdBtnRemoveSpinner;
                                                                                                SetSpeedDialBinding viewBinding10 = this.binding;
                                                                                                KotlinIntrinsics.checkNotNull(viewBinding10);
                                                                                                RelativeLayout setSdSaveBtnContainer = viewBinding10.setSdSaveBtnContainer;
                                                                                                KotlinIntrinsics.checkNotNullExpressionValue(setSdSaveBtnContainer, "setSdSaveBtnContainer");
                                                                                                this.saveRL = setSdSaveBtnContainer;
                                                                                                SetSpeedDialBinding viewBinding11 = this.binding;
                                                                                                KotlinIntrinsics.checkNotNull(viewBinding11);
                                                                                                ScrollView scrollView2 = viewBinding11.parentScrollView;
                                                                                                KotlinIntrinsics.checkNotNullExpressionValue(scrollView2, "parentScrollView");
                                                                                                // The layout listener is later registered on this
                                                                                                // same root view.
                                                                                                this.scrollView = scrollView2;
                                                                                                SetSpeedDialBinding viewBinding12 = this.binding;
                                                                                                KotlinIntrinsics.checkNotNull(viewBinding12);
                                                                                                TextView setSdDigit = viewBinding12.setSdDigit;
                                                                                                KotlinIntrinsics.checkNotNullExpressionValue(setSdDigit, "setSdDigit");
                                                                                                this.digitTV = setSdDigit;
                                                                                                SetSpeedDialBinding viewBinding13 = this.binding;
                                                                                                KotlinIntrinsics.checkNotNull(viewBinding13);
                                                                                                TextView setSdAddFromContacts = viewBinding13.setSdAddFromContacts;
                                                                                                KotlinIntrinsics.checkNotNullExpressionValue(setSdAddFromContacts, "setSdAddFromContacts");
                                                                                                this.addFromContactsTV = setSdAddFromContacts;
                                                                                                SetSpeedDialBinding viewBinding14 = this.binding;
                                                                                                KotlinIntrinsics.checkNotNull(viewBinding14);
                                                                                                RelativeLayout setSdHeader = viewBinding14.setSdHeader;
                                                                                                KotlinIntrinsics.checkNotNullExpressionValue(setSdHeader, "setSdHeader");
                                                                                                this.headerRL = setSdHeader;
                                                                                                // header and headerRL hold the same RelativeLayout,
                                                                                                // so a change to one assignment has to be made to
                                                                                                // the other as well.
                                                                                                this.header = setSdHeader;
                                                                                                SetSpeedDialBinding viewBinding15 = this.binding;
                                                                                                KotlinIntrinsics.checkNotNull(viewBinding15);
                                                                                                RelativeLayout setSdBtnDeleteContainer = viewBinding15.setSdBtnDeleteContainer;
                                                                                                KotlinIntrinsics.checkNotNullExpressionValue(setSdBtnDeleteContainer, "setSdBtnDeleteContainer");
                                                                                                this.deleteBtnContainer = setSdBtnDeleteContainer;
                                                                                                View saveBtn = this.saveBtn;
                                                                                                if (saveBtn != null) {
                                                                                                    // The save button, delete button and
                                                                                                    // add-from-contacts text each get a
                                                                                                    // SpeedDialClickListener around this activity, told
                                                                                                    // apart by the numbers 0, 1 and 2.
                                                                                                    saveBtn.setOnClickListener(new SpeedDialClickListener(this, 0));
                                                                                                    View deleteBtn = this.deleteBtn;
                                                                                                    if (deleteBtn != null) {
                                                                                                        deleteBtn.setOnClickListener(new SpeedDialClickListener(this, 1));
                                                                                                        View addFromContactsTV = this.addFromContactsTV;
                                                                                                        if (addFromContactsTV != null) {
                                                                                                            addFromContactsTV.setOnClickListener(new SpeedDialClickListener(this, 2));
                                                                                                            // Edits to the number field are passed to a
                                                                                                            // TextChangeWatcher built around this activity.
                                                                                                            getNumberET().addTextChangedListener(new TextChangeWatcher(this, 8));
                                                                                                            ResultContract contract = new ResultContract();
                                                                                                            // The callback comes first and the contract second,
                                                                                                            // the order registerForResult takes; it swaps them
                                                                                                            // for registerForActivityResult.
                                                                                                            activityLauncher = registerForResult(new ActivityResultHandler(this, 5), contract);
                                                                                                            // getExtras is null when the intent carries no
                                                                                                            // extras, and then the defaults stay: digit null,
                                                                                                            // name and number "".
                                                                                                            BaseBundle extras = getIntent().getExtras();
                                                                                                            if (extras != null) {
                                                                                                                // Extras override the "" defaults, but a missing digit
                                                                                                                // or name key sets that field to null and not to "".
                                                                                                                // A missing number key leaves number as "". After
                                                                                                                // this, name and digit may be null.
                                                                                                                digit = extras.getString("digit");
                                                                                                                name = extras.getString("name");
                                                                                                                number = extras.getString("number", "");
                                                                                                            }
                                                                                                            // Add mode is the default title and is replaced only
                                                                                                            // when the edit-mode test below passes.
                                                                                                            String title = getString(com.globotel123.ui.R.string.add_to_speed_dial);
                                                                                                            KotlinIntrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                                                                                            // Edit mode needs a name, number and digit that are
                                                                                                            // all non-empty. The comparison with "" is false for
                                                                                                            // null as well, so a missing name or digit key also leads to edit
                                                                                                            // mode. The delete button is shown only in edit
                                                                                                            // mode.
                                                                                                            if (!KotlinIntrinsics.areEqual(name, "") && !KotlinIntrinsics.areEqual(number, "") && !KotlinIntrinsics.areEqual(digit, "")) {
                                                                                                                // Worked case: extras with name "Ann", number
                                                                                                                // "+441234567" and digit "3" pass all three tests,
                                                                                                                // so the edit title is used and the delete container
                                                                                                                // becomes visible. With no extras at all, name is ""
                                                                                                                // and the test fails, so the add title stays and
                                                                                                                // delete stays hidden.
                                                                                                                title = getString(com.globotel123.ui.R.string.edit_speed_dial);
                                                                                                                KotlinIntrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                                                                                                View deleteBtnContainer = this.deleteBtnContainer;
                                                                                                                if (deleteBtnContainer != null) {
                                                                                                                    // The delete container is made visible only here, in
                                                                                                                    // edit mode; in add mode it keeps the visibility the
                                                                                                                    // layout gives it.
                                                                                                                    deleteBtnContainer.setVisibility(View.VISIBLE);
                                                                                                                } else {
                                                                                                                    KotlinIntrinsics.throwUninitializedProperty("deleteBtnContainer");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            }
                                                                                                            // getSupportActionBar is null when the theme has no
                                                                                                            // action bar, and then neither the up arrow nor the
                                                                                                            // title is set.
                                                                                                            ActionBar s = getSupportActionBar();
                                                                                                            if (s != null) {
                                                                                                                s.setDisplayHomeAsUpEnabled(true);
                                                                                                                s.setTitle(title);
                                                                                                            }
                                                                                                            (KotlinIntrinsics.areEqual(name, "") ? getNameET() : getNumberET()).requestFocus();
                                                                                                            // The name is written to its field before the
                                                                                                            // number, so that both fields show the incoming
                                                                                                            // values.
                                                                                                            getNameET().setText(name);
                                                                                                            String str = this.number;
                                                                                                            KotlinIntrinsics.checkNotNull(str);
                                                                                                            // The length is read without a null check, since
                                                                                                            // this.number is read from the extras with a ""
                                                                                                            // default and keeps the "" default when there are
                                                                                                            // no extras at all.
                                                                                                            if (str.length() > 0) {
                                                                                                                String str3 = this.number;
                                                                                                                KotlinIntrinsics.checkNotNull(str3);
                                                                                                                // Numbers of 24 or more characters are cut to their
                                                                                                                // first 24: one of 30 characters keeps characters 0
                                                                                                                // to 23, and one of exactly 24 stays as it is. A
                                                                                                                // number this long still fails saveOrRemove's
                                                                                                                // 18-character limit.
                                                                                                                if (str3.length() >= 24) {
                                                                                                                    String str4 = this.number;
                                                                                                                    KotlinIntrinsics.checkNotNull(str4);
                                                                                                                    String substring = str4.substring(0, 24);
                                                                                                                    KotlinIntrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                                                                                                                    this.number = substring;
                                                                                                                }
                                                                                                                // The field is set from the already cut value, so
                                                                                                                // the field text and this.number agree.
                                                                                                                getNumberET().setText(this.number);
                                                                                                                String str5 = this.number;
                                                                                                                CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                                                                                                                // The flag update is launched on the main dispatcher
                                                                                                                // with the cut number and this activity; it reaches
                                                                                                                // the flag image and the numbers manager through
                                                                                                                // getCountryFlagImg and getNumbersManager.
                                                                                                                CoroutineLauncher.launch(KotlinIntrinsics.coroutineScope(MainDispatcherSource.main), null, new SpeedDialFlagUpdate(this, str5, null), 3);
                                                                                                                View saveRL = this.saveRL;
                                                                                                                if (saveRL != null) {
                                                                                                                    // With a number already filled in, the save
                                                                                                                    // container is made fully opaque.
                                                                                                                    saveRL.setAlpha(1.0f);
                                                                                                                } else {
                                                                                                                    KotlinIntrinsics.throwUninitializedProperty("saveRL");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            }
                                                                                                            // The view model is created here at the latest,
                                                                                                            // through the lazy getValue.
                                                                                                            LiveData k0_2Var = ((SpeedDialViewModel) viewModel.getValue()).speedDials;
                                                                                                            SpeedDialsCallback callback = new SpeedDialsCallback(this, 16);
                                                                                                            // LiveData observed with this activity as lifecycle
                                                                                                            // owner delivers only while it is at least STARTED
                                                                                                            // and drops the observer when the activity is
                                                                                                            // destroyed.
                                                                                                            k0_2Var.observe(this, new ObserverAdapter(23, callback));
                                                                                                            // The add-from-contacts text is set in code as "+ "
                                                                                                            // in front of the add_from_contacts string.
                                                                                                            String m = StringFormat.concat("+ ", getString(com.globotel123.ui.R.string.add_from_contacts));
                                                                                                            TextView textView6 = this.addFromContactsTV;
                                                                                                            if (textView6 != null) {
                                                                                                                textView6.setText(m);
                                                                                                                View view = this.scrollView;
                                                                                                                if (view != null) {
                                                                                                                    // The listener runs on every layout pass of the root
                                                                                                                    // view; it works with the header field, the
                                                                                                                    // keyboardVisible flag and getAnchorView.
                                                                                                                    view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this, 2));
                                                                                                                    // Editor actions on the number field, such as the
                                                                                                                    // keyboard's action key, go to an
                                                                                                                    // EditorActionHandler built around this activity.
                                                                                                                    getNumberET().setOnEditorActionListener(new EditorActionHandler(this, 1));
                                                                                                                    // Normal exit: all setup has succeeded and the
                                                                                                                    // missing-view throw below is skipped.
                                                                                                                    return;
                                                                                                                }
                                                                                                                KotlinIntrinsics.throwUninitializedProperty("scrollView");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            KotlinIntrinsics.throwUninitializedProperty("addFromContactsTV");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        KotlinIntrinsics.throwUninitializedProperty("addFromContactsTV");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    KotlinIntrinsics.throwUninitializedProperty("deleteBtn");
                                                                                                    throw null;
                                                                                                }
                                                                                                KotlinIntrinsics.throwUninitializedProperty("saveBtn");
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view was missing; i still holds the id of the first lookup
        // that failed, and its resource name goes into the message.
        String resourceName = inflateLayout.getResources().getResourceName(i);
        // Throwing here stops onCreate before setContentView, so the activity never shows a layout
        // that lacks a view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Handles the up arrow: hides the keyboard using the name field's window token, then finishes.
     * Any other item is ignored, but true is still returned, so every selection counts as handled.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The item must not be null; the check raises an error naming the parameter "item".
        KotlinIntrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            ManageUI manageUI = this.manageUI;
            if (manageUI != null) {
                // The name field's window token serves to hide the keyboard whichever field has
                // focus, and it is fetched before finish.
                ManageUI.hideKeyboard(this, getNameET().getWindowToken());
                finish();
            } else {
                KotlinIntrinsics.throwUninitializedProperty("UIManager");
                throw null;
            }
        }
        // Returned for every item, the up arrow or not.
        return true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each start adds one to a static counter in MainActivity, and onStop takes it off again.
        MainActivity.startedCount++;
    }

    /**
     * Sends a screen view named "set_speed_dial" on every resume, so returning to this screen from
     * another activity counts again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        GtmUtils gtmUtils = this.gtmUtils;
        if (gtmUtils != null) {
            // The gtmUtils field is only tested for null; the static call takes the activity and a
            // false flag.
            GtmUtils.sendScreenView(this, "set_speed_dial", false);
        } else {
            KotlinIntrinsics.throwUninitializedProperty("gtmUtils");
            throw null;
        }
    }

    /**
     * Undoes onStart's increment, so the shared count falls back once this activity is no longer
     * visible.
     */
    @Override
    public final void onStop() {
        super.onStop();
        // onStart and onStop are paired by the lifecycle, so each increment is followed by one
        // decrement.
        MainActivity.startedCount--;
    }

    // Class-init leftover that the layout listener reads.
    public static final int DEFAULT_CODE = 0;

    // Set by the layout listener while the keyboard is open, so the form is scrolled once per
    // opening; cleared when the keyboard closes.
    public boolean keyboardVisible;

    /**
     * The view the layout listener scrolls towards when the keyboard opens: the name field's
     * layout, the first of the inputs.
     */
    public final View getAnchorView() {
        // Returns the name field's layout once onCreate has set it.
        CustomTextInputLayout layout = this.nameTIL;
        if (layout != null) {
            return layout;
        }
        // Before onCreate the layout is null, and the call reports nameTIL as unset instead of
        // returning null.
        Intrinsics.throwUninitializedPropertyAccessException("nameTIL");
        throw null;
    }

    /** Registers an activity result callback, with the arguments in the order onCreate passes them. */
    public final ActivityResultLauncher registerForResult(androidx.activity.result.ActivityResultCallback callback, androidx.activity.result.contract.ActivityResultContract contract) {
        // Swaps the arguments into the contract-then-callback order that registerForActivityResult
        // takes; it must be called no later than onCreate.
        return registerForActivityResult(contract, callback);
    }

    /** The flag image, under the name the flag update uses. */
    public final ImageView getCountryFlagImg() {
        // Unlike the other accessors, this returns the field without a null check, so a caller
        // gets null instead of an error while flagImage is not yet set.
        return this.flagImage;
    }

    /** The numbers manager, under the name the flag update uses. */
    public final ManageNumbers getNumbersManager() {
        // Returns the field as it is, with no null check, so a caller sees null while
        // manageNumbers is unset.
        return this.manageNumbers;
    }
}
