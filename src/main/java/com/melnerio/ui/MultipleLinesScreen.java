/*
 * Shows the phone lines passed in through an intent bundle as a vertical list with a continue
 * button. createContentView binds the layout by hand and stores the binding, and onCreate reads
 * binding.root, so the binding must exist by then. onCreate reads the list and three login strings
 * from the "multiple_lines_bundle" extra, logs every line's alias as one analytics event, and
 * attaches MultipleLinesAdapter. The getters hand collaborators to BaseActivity and throw if a
 * field is still unset. selectedLineIndex and lastSelectedLine are static and shared by all
 * instances; onDestroy puts the index back to -1.
 */
package com.melnerio.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MultipleLinesAdapter;

import com.globotel123.ui.R;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.NumberAlias;
import com.melnerio.tools.BaseClass;

import androidx.appcompat.app.ActionBar;

import app.ui.BaseActivity;

import app.clicks.ClickHandler;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import com.globotel123.ui.databinding.MultipleLinesBinding;

import intrinsics.KotlinIntrinsics;

import logging.WriteLog;

import app.analytics2.GtmUtils;

public final class MultipleLinesScreen extends BaseActivity {
    // Class-init leftover that the click handler reads.
    public static final int INITIAL_STATE = 0;


    /**
     * Static, so the value outlives this activity and is shared by every instance of the screen.
     */
    public static String lastSelectedLine;
    /**
     * -1 stands for no selected line; onDestroy restores this value so the next instance starts
     * without a selection.
     */
    public static int selectedLineIndex = -1;
    /**
     * Set to true by refreshIfNeeded(true) and passed back into refreshIfNeeded from onDestroy.
     */
    public boolean pendingRefresh;

    public Button continueButton;
    public TextView emptyMessage;
    public WriteLog writeLog;
    public ManageUI uiManager;
    public BaseClass baseClass;
    public GtmUtils gtmUtils;
    /**
     * Holds NumberAlias items, as the cast in onCreate shows; it is replaced by the bundle's list
     * when that bundle is present.
     */
    public ArrayList multipleNumbersList = new ArrayList<>();
    /**
     * These empty defaults stay in place when the intent carries no "multiple_lines_bundle".
     */
    public String password = "";
    public String loginToken = "";
    public String loginType = "";
    public RecyclerView multipleLinesList;
    public ProgressBar spinner;
    public MultipleLinesAdapter adapter;

    public MultipleLinesBinding binding;

    public MultipleLinesScreen() {
        super(1);
    }

    /** Hilt's field injection for this screen (BaseActivity.injectMembers). */
    @Override
    public final void injectScreen(app.core.AppComponent app) {
        gtmUtils = app.getGtmUtils();
        uiManager = app.getUiManager();
        // baseClass is not set here; onCreate creates it, so getBaseClass throws before onCreate
        // has run.
        writeLog = app.getSessionStore();
    }

    @Override
    public final BaseClass getBaseClass() {
        // This getter and the ones that follow throw through throwUninitializedProperty when their
        // field is unset, so a caller never receives null.
        BaseClass baseClass = this.baseClass;
        if (baseClass == null) {
            KotlinIntrinsics.throwUninitializedProperty("baseClass");
            throw null;
        } else {
            return baseClass;
        }
    }

    @Override
    public final GtmUtils getGtmUtils() {
        GtmUtils gtmUtils = this.gtmUtils;
        if (gtmUtils == null) {
            KotlinIntrinsics.throwUninitializedProperty("gtmUtils");
            throw null;
        } else {
            return gtmUtils;
        }
    }

    @Override
    public final Activity getActivity() {
        Activity instance = this;
        return instance;

    }

    @Override
    public final ManageUI getUIManager() {
        ManageUI uiManager = this.uiManager;
        if (uiManager == null) {
            KotlinIntrinsics.throwUninitializedProperty("UIManager");
            throw null;
        } else {
            return uiManager;
        }
    }

    @Override
    public final View createContentView() {
        String missingViewPrefix = "Missing required view with ID: ";
        View inflatedView = this.getLayoutInflater().inflate(R.layout.multiple_lines, null, false);
        int viewId = R.id.multiple_lines_button;
        Button button = (Button) ViewBindings.findChildViewById(inflatedView, viewId);
        if (button != null) {
            viewId = R.id.multiple_lines_button_border;
            View buttonBorder = ViewBindings.findChildViewById(inflatedView, viewId);
            if (buttonBorder != null) {
                viewId = R.id.multiple_lines_button_holder;
                RelativeLayout buttonHolder = (RelativeLayout) ViewBindings.findChildViewById(inflatedView, viewId);
                if (buttonHolder != null) {
                    viewId = R.id.multiple_lines_description;
                    TextView textViewMultipleLinesDescription = (TextView) ViewBindings.findChildViewById(inflatedView, viewId);
                    if (textViewMultipleLinesDescription != null) {
                        viewId = R.id.multiple_lines_empty;
                        TextView textViewMultipleLinesEmpty = (TextView) ViewBindings.findChildViewById(inflatedView, viewId);
                        if (textViewMultipleLinesEmpty != null) {
                            viewId = R.id.multiple_lines_list;
                            RecyclerView recyclerViewMultipleLinesList = (RecyclerView) ViewBindings.findChildViewById(inflatedView, viewId);
                            if (recyclerViewMultipleLinesList != null) {
                                viewId = R.id.multiple_lines_logo;
                                ImageView imageMultipleLinesLogo = (ImageView) ViewBindings.findChildViewById(inflatedView, viewId);
                                if (imageMultipleLinesLogo != null) {
                                    viewId = R.id.multiple_lines_spinner;
                                    ProgressBar multipleLinesSpinner = (ProgressBar) ViewBindings.findChildViewById(inflatedView, viewId);
                                    if (multipleLinesSpinner != null) {
                                        RelativeLayout rootLayout = (RelativeLayout) inflatedView;
                                        MultipleLinesBinding multipleLinesBinding = new MultipleLinesBinding();
                                        multipleLinesBinding.root = rootLayout;
                                        multipleLinesBinding.multipleLinesButton = button;
                                        multipleLinesBinding.multipleLinesButtonBorder = buttonBorder;
                                        multipleLinesBinding.multipleLinesButtonHolder = buttonHolder;
                                        multipleLinesBinding.multipleLinesDescription = textViewMultipleLinesDescription;
                                        multipleLinesBinding.multipleLinesEmpty = textViewMultipleLinesEmpty;
                                        multipleLinesBinding.multipleLinesList = recyclerViewMultipleLinesList;
                                        multipleLinesBinding.multipleLinesLogo = imageMultipleLinesLogo;
                                        multipleLinesBinding.multipleLinesSpinner = multipleLinesSpinner;
                                        this.binding = multipleLinesBinding;
                                        RelativeLayout rootView = (RelativeLayout) multipleLinesBinding.root;
                                        KotlinIntrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                        return rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(missingViewPrefix.concat(inflatedView.getResources().getResourceName(viewId)));
    }

    @Override
    public final WriteLog getWriteLog() {
        WriteLog writeLog = this.writeLog;
        if (writeLog == null) {
            KotlinIntrinsics.throwUninitializedProperty("writeLog");
            throw null;
        } else {
            return writeLog;
        }
    }

    @Override
    public final void hideSpinner() {
        // GONE, unlike INVISIBLE, also removes the spinner from layout.
        ProgressBar spinnerView = this.spinner;
        if (spinnerView == null) {
            KotlinIntrinsics.throwUninitializedProperty("spinner");
            throw null;
        } else {
            spinnerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseClass = new BaseClass();

        // Set toolbar text
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(this.getString(R.string.multiple_lines_title));
        }

        // Get intent data
        Intent intent = this.getIntent();
        if (intent != null) {
            // getBundleExtra returns null when the extra is absent, in which case the field
            // defaults are left unchanged.
            Bundle multipleLinesBundle = intent.getBundleExtra("multiple_lines_bundle");
            if (multipleLinesBundle != null) {
                this.multipleNumbersList = multipleLinesBundle.getParcelableArrayList("multiple_numbers_list");
                this.password = multipleLinesBundle.getString("password");
                this.loginToken = multipleLinesBundle.getString("loginToken");
                this.loginType = multipleLinesBundle.getString("loginType");
            }
        }

        // binding must already have been set by createContentView; otherwise this line throws a
        // NullPointerException.
        setContentView((RelativeLayout) binding.root);

        // Keeping view references explicitly
        this.multipleLinesList = (RecyclerView) binding.multipleLinesList;
        this.continueButton = (Button) binding.multipleLinesButton;
        this.emptyMessage = (TextView) binding.multipleLinesEmpty;
        this.spinner = (ProgressBar) binding.multipleLinesSpinner;

        // The continue button's handler receives this activity and tag 16.
        continueButton.setOnClickListener((new ClickHandler(this, 16)));

        // GTM begin
        Bundle bundle = new Bundle();
        // The array is sized to the list so toArray fills it in place and returns it; three lines
        // give a three-slot array holding their three aliases in list order. checkNotNull throws
        // on any line whose alias is null.
        String[] lines = new String[this.multipleNumbersList.size()];
        ArrayList aliases = new ArrayList();

        for (NumberAlias numberAlias : (ArrayList<NumberAlias>) multipleNumbersList) {
            String alias = numberAlias.alias;
            KotlinIntrinsics.checkNotNull(alias);
            aliases.add(alias);
        }

        Object[] aliasesObjects = aliases.toArray(lines);
        KotlinIntrinsics.checkNotNullExpressionValue(aliasesObjects, "toArray(...)");
        bundle.putStringArray("lines", (String[]) aliasesObjects);

        // Called only to assert that gtmUtils was injected; logEvent itself is static.
        this.getGtmUtils();
        GtmUtils.logEvent(this, bundle, "multipleLines_selector");
        // GTM end

        // If there are numbers, hide the loading message.
        if (this.multipleNumbersList.size() != 0) {
            if (this.emptyMessage != null) {
                emptyMessage.setVisibility(View.GONE);
            } else {
                KotlinIntrinsics.throwUninitializedProperty("loadingPhoneNrs");
                throw null;
            }

        }

        // Setup adapter
        adapter = new MultipleLinesAdapter(this, multipleNumbersList);
        if (multipleLinesList != null) {
            // The RecyclerView's own size does not depend on adapter contents, so it can skip a
            // full relayout when items change.
            multipleLinesList.setHasFixedSize(true);
        } else {
            KotlinIntrinsics.throwUninitializedProperty("multipleLinesLV");
            throw null;
        }
        if (multipleLinesList != null) {
            // 1 is LinearLayoutManager.VERTICAL, and false keeps the first line at the top.
            multipleLinesList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        } else {
            KotlinIntrinsics.throwUninitializedProperty("multipleLinesLV");
            throw null;
        }
        if (multipleLinesList != null) {
            multipleLinesList.setAdapter(adapter);
        } else {
            KotlinIntrinsics.throwUninitializedProperty("multipleLinesLV");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        // Hides the spinner, resets the shared selection to -1, then passes pendingRefresh into
        // refreshIfNeeded, so a refresh requested during this screen's life clears the cached
        // response again on the way out.
        super.onDestroy();
        if (spinner != null) {
            spinner.setVisibility(View.GONE);
            selectedLineIndex = -1;
            refreshIfNeeded(pendingRefresh);
        } else {
            KotlinIntrinsics.throwUninitializedProperty("spinner");
            throw null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        KotlinIntrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public final void refreshIfNeeded(boolean shouldRefresh) {
        // false changes nothing. true clears the static BaseClass.cachedResponse, which affects
        // every BaseClass user, and sets pendingRefresh, which is never reset here. getBaseClass()
        // is called only to assert that baseClass exists.
        if (shouldRefresh) {
            getBaseClass();
            BaseClass.cachedResponse = ""; // Clear the cached value so it is reloaded
            pendingRefresh = true;
        }
    }


    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        KotlinIntrinsics.checkNotNullParameter(event, "event");
        int keyCode = event.getKeyCode();
        // 4 is KeyEvent.KEYCODE_BACK. onKeyDown is called for each back event, press and release
        // alike, before normal dispatch continues through super.
        if (keyCode == 4) {
            this.onKeyDown(keyCode, event);
        }

        return super.dispatchKeyEvent(event);
    }
}
