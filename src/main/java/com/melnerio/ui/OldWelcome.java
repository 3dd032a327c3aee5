/*
 * Shows a welcome screen that displays the email passed in the launching intent's extras, and logs
 * the user out and closes when one particular options item is selected. Dependency wiring follows
 * the Hilt activity pattern. A component manager is created lazily on first use. onCreate
 * delegates to initComponentOnCreate, so super.onCreate runs before anything else, and onDestroy
 * delegates to releaseComponentOnDestroy, which clears any saved-state holder that creation set.
 * The injected fields gtmUtils and useful must be set before onResume and menu handling, which end
 * in a throw when they are still null.
 */
package com.melnerio.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.GtmUtils;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import appcompat.ContextAvailableListener;

import com.globotel123.ui.R;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.core.AppSessionHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


import runtime.KotlinIntrinsics;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.globotel123.ui.databinding.OldWelcomeBinding;

import androidx.viewbinding.ViewBindings;

public final class OldWelcome extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Set only in initComponentOnCreate, and only when the application is a
     * GeneratedComponentManager; otherwise it stays null, which releaseComponentOnDestroy checks
     * for.
     */
    public SavedStateHandleHolder componentHolder;
    /**
     * Volatile so the unsynchronized first check in componentManager sees a fully built manager
     * once another thread has stored it.
     */
    public volatile ActivityComponentManager componentManager;
    public OldWelcomeBinding binding;
    public GtmUtils gtmUtils;
    /**
     * Starts as an empty string from the constructor; onCreate may replace it with the "email"
     * extra, which is null when that key is missing.
     */
    public String email;
    public RelativeLayout emailHolderRL;
    public TextView emailTV;
    public AppSessionHelper useful;
    /**
     * Monitor for the double-checked creation in componentManager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public OldWelcome() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available during creation.
        addOnContextAvailableListener(new ContextAvailableListener(this, 24));
        this.email = "";
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily created manager, so the first call here builds it.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory, so view models requested from this activity go
        // through Hilt's activity factory with the default as fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Stands in for super.onCreate: it calls it first and then prepares the saved-state
        // holder, so this method does not call super again.
        initComponentOnCreate(savedInstanceState);
        // Inflated without a parent; it becomes the content view only after every required child
        // has been found.
        View rootView = getLayoutInflater().inflate(R.layout.old_welcome, null, false);
        // id tracks the view being looked up, so when a lookup fails the exception at the end
        // names that view.
        int id = R.id.cac_above_email_text;
        TextView idPrevious1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.cac_above_email_text);
        if (idPrevious1 != null) {
            id = R.id.cac_account_created;
            TextView idPrevious2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.cac_account_created);
            if (idPrevious2 != null) {
                id = R.id.cac_email;
                TextView idPrevious3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.cac_email);
                if (idPrevious3 != null) {
                    id = R.id.cac_email_holder;
                    RelativeLayout idPrevious4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.cac_email_holder);
                    if (idPrevious4 != null) {
                        id = R.id.cac_email_icon;
                        ImageView idPrevious5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cac_email_icon);
                        if (idPrevious5 != null) {
                            id = R.id.old_welcome_description;
                            TextView idPrevious6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.old_welcome_description);
                            if (idPrevious6 != null) {
                                id = R.id.old_welcome_logo;
                                ImageView idPrevious7 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.old_welcome_logo);
                                if (idPrevious7 != null) {
                                    id = R.id.old_welcome_store_name;
                                    TextView idPrevious8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.old_welcome_store_name);
                                    if (idPrevious8 != null) {
                                        id = R.id.old_welcome_store_welcome_message;
                                        RelativeLayout idPrevious9 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.old_welcome_store_welcome_message);
                                        if (idPrevious9 != null) {
                                            id = R.id.old_welcome_your_text;
                                            TextView idPrevious10 = (TextView) ViewBindings.findChildViewById(rootView, R.id.old_welcome_your_text);
                                            if (idPrevious10 != null) {
                                                // All ten views exist at this point, and the binding
                                                // receives the root plus each of them in lookup
                                                // order.
                                                this.binding = new OldWelcomeBinding((RelativeLayout) rootView, idPrevious1, idPrevious2, idPrevious3, idPrevious4, idPrevious5, idPrevious6, idPrevious7, idPrevious8, idPrevious9, idPrevious10);
                                                setContentView((RelativeLayout) rootView);
                                                OldWelcomeBinding oldWelcomeBinding = this.binding;
                                                KotlinIntrinsics.checkNotNull(oldWelcomeBinding);
                                                TextView textView = (TextView) oldWelcomeBinding.cacEmail;
                                                KotlinIntrinsics.checkExpressionNotNull(textView, "cacEmail");
                                                this.emailTV = textView;
                                                OldWelcomeBinding oldWelcomeBinding2 = this.binding;
                                                KotlinIntrinsics.checkNotNull(oldWelcomeBinding2);
                                                RelativeLayout relativeLayout = (RelativeLayout) oldWelcomeBinding2.cacEmailHolder;
                                                KotlinIntrinsics.checkExpressionNotNull(relativeLayout, "cacEmailHolder");
                                                this.emailHolderRL = relativeLayout;
                                                // getSupportActionBar returns null when the activity
                                                // has no action bar; the up button and title are
                                                // then skipped.
                                                ActionBar ab = getSupportActionBar();
                                                if (ab != null) {
                                                    ab.setDisplayHomeAsUpEnabled(true);
                                                    ab.setTitle(R.string.welcome);
                                                }
                                                // Extras are optional; without them email keeps its
                                                // empty default.
                                                BaseBundle bundle = getIntent().getExtras();
                                                if (bundle != null) {
                                                    this.email = bundle.getString("email");
                                                }
                                                String str = this.email;
                                                // Only a non-null, non-empty email is shown. For
                                                // example, an "email" extra with any text sets that
                                                // text and makes the holder visible (0 is
                                                // View.VISIBLE). A missing key gives null and an
                                                // empty value gives "", and both leave the holder as
                                                // the layout defines it.
                                                if (str != null && !KotlinIntrinsics.areEqual(str, "")) {
                                                    TextView textView2 = this.emailTV;
                                                    if (textView2 != null) {
                                                        textView2.setText(this.email);
                                                        RelativeLayout relativeLayout2 = this.emailHolderRL;
                                                        if (relativeLayout2 != null) {
                                                            relativeLayout2.setVisibility(0);
                                                        } else {
                                                            KotlinIntrinsics.throwUninitialized("emailHolderRL");
                                                            throw null;
                                                        }
                                                    } else {
                                                        KotlinIntrinsics.throwUninitialized("emailTV");
                                                        throw null;
                                                    }
                                                }
                                                return;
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
        // Reached only when a lookup failed; getResourceName turns the last id tried into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // Runs platform teardown and then clears the saved-state holder, in that order.
        releaseComponentOnDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        GtmUtils gtmUtils2 = this.gtmUtils;
        if (gtmUtils2 != null) {
            // The "old_welcome" screen is logged on every resume, not only the first; the instance
            // check guards injection, while the call itself is static.
            GtmUtils.logScreen(this, "old_welcome", false);
        } else {
            KotlinIntrinsics.throwUninitialized("gtmUtils");
            throw null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        KotlinIntrinsics.checkParameterNotNull(item, "item");
        // Only the item with this id triggers logout and finish. Every item, matching or not, is
        // reported as handled by returning true.
        if (item.getItemId() == 16908332) {
            // A failure during logout is recorded to Crashlytics with an "Old Welcome: " prefix
            // instead of propagating, so finish below still runs.
            try {
                AppSessionHelper appSessionHelper = this.useful;
                if (appSessionHelper != null) {
                    appSessionHelper.logOut(this);
                } else {
                    KotlinIntrinsics.throwUninitialized("useful");
                    throw null;
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("Old Welcome: " + e));
            }
            finish();
        }
        return true;
    }

    public final ActivityComponentManager componentManager() {
        // Created lazily once, guarded by a double-checked lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initComponentOnCreate(Bundle bundle) {
        // super.onCreate must run before the holder is read, because the holder setup uses the
        // activity's default view model creation extras.
        super.onCreate(bundle);
        // componentHolder is assigned only when the application is a GeneratedComponentManager. If
        // that holder is invalid, it receives fresh creation extras so saved state handles can be
        // made.
        if (getApplication() instanceof GeneratedComponentManager && (componentHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            componentHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final void releaseComponentOnDestroy() {
        // Platform teardown runs first; the holder is then cleared so the saved state it kept does
        // not outlive this activity instance.
        super.onDestroy();
        SavedStateHandleHolder holder = componentHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
