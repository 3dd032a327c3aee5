/*
 * Asks for microphone access before a call screen opens and moves on to the in-call screen once
 * that access is held. onCreate binds the layout by hand, wires the allow and settings buttons to
 * MicrophonePermissionClickListener, and reads buddyUri and source from the launching intent. It
 * then shows either the bottom container or, when RECORD_AUDIO is neither granted nor due a
 * rationale, a non-cancelable disclosure dialog. launchPermissionRequest chooses the permission
 * set from the platform level and Bluetooth state and passes it to permissionLauncher. onResume
 * re-checks the grant each time the screen returns and forwards to InCallScreen with the same two
 * extras.
 */
package com.melnerio.ui;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.auth.ui.InjectableActivity;
import app.auth.ui.CallbackDispatcher;

import com.globotel123.ui.R;
import com.google.android.material.button.MaterialButton;
import com.melnerio.managers.DialogDismissClickListener;

import androidx.appcompat.app.ActionBar;

import androidx.core.content.ContextCompat;

import app.core.AppSessionHelper;

import app.ui.MicrophonePermissionClickListener;

import androidx.viewbinding.ViewBindings;

import logging.WriteLog;

import app.snackbar.ChipCloseListener;

import intrinsics.KotlinIntrinsics;

import com.globotel123.ui.databinding.MicrophonePermissionBinding;

import app.analytics2.GtmUtils;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;


import androidx.core.app.ActivityCompat;

public final class MicrophonePermission extends InjectableActivity {

    static {
        INITIAL_STATE = 0;

    }

    /**
     * Assigned 0 in the static block above at class load and never changed after that.
     */
    public static final int INITIAL_STATE;
    public MicrophonePermissionBinding binding;
    public Button allowButton;

    public CardView bottomContainers;
    public CardView settingsContainer;

    public WriteLog writeLog;
    public GtmUtils gtmUtils;
    public AppSessionHelper useful;

    public String buddyUri;
    public String source;
    /**
     * Read once when the activity is constructed and may be null on a device without Bluetooth;
     * each use below checks for null before asking isEnabled(), and the enabled state is read
     * fresh on every launchPermissionRequest call.
     */
    public final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    /**
     * AndroidX requires registerForActivityResult to run before the activity is started, which is
     * why this launcher is a final field assigned in the constructor rather than in onCreate.
     */
    public final ActivityResultLauncher permissionLauncher;

    public MicrophonePermission() {
        super(12);
        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        // The permission result is delivered to the CallbackDispatcher (kind 3) bound to this activity.
        permissionLauncher = registerForActivityResult(contract, new CallbackDispatcher(
                this, 3));
    }

    /**
     * Every branch requests RECORD_AUDIO and READ_PHONE_STATE, and extra permissions are added
     * only when an adapter exists and is enabled, so a user with Bluetooth off is never asked for
     * them. Example: on API 33 with Bluetooth on, one system dialog asks for four permissions;
     * with Bluetooth off, for two.
     */
    public final void launchPermissionRequest() {
        // On API 31 (Android 12) and later, bluetooth also needs
        //  Manifest.permission.BLUETOOTH_CONNECT and
        //  Manifest.permission.BLUETOOTH_SCAN

        // On API 30 (Android 11) and earlier, bluetooth needs
        //  Manifest.permission.ACCESS_FINE_LOCATION and
        //  Manifest.permission.ACCESS_COARSE_LOCATION.

        int android13Level = Build.VERSION_CODES.TIRAMISU;
        int android12Level = Build.VERSION_CODES.S;

        // API 33 and up and API 31–32 build identical arrays; the two tests only split the levels
        // named by the constants above.
        if (Build.VERSION.SDK_INT >= android13Level) {
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                permissionLauncher.launch(new String[]{
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.READ_PHONE_STATE});
            } else {
                permissionLauncher.launch(new String[]{
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_PHONE_STATE});
            }
        } else {
            if (Build.VERSION.SDK_INT >= android12Level) {
                // Handle Android API 31 (Android 12) / API 32 (Android 12L) bluetooth permission
                // changes.
                if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                    permissionLauncher.launch(new String[]{
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.READ_PHONE_STATE});
                } else {
                    permissionLauncher.launch(new String[]{
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_PHONE_STATE});
                }
            } else {
                // On API 30 and lower an enabled adapter adds the coarse and fine location pair in
                // place of the Bluetooth connect and scan pair.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                    if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                        permissionLauncher.launch(new String[]{
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.READ_PHONE_STATE});
                    } else {
                        permissionLauncher.launch(new String[]{
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.READ_PHONE_STATE});
                    }
                } else {
                    if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                        permissionLauncher.launch(new String[]{
                                Manifest.permission.BLUETOOTH,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.READ_PHONE_STATE});
                    } else {
                        permissionLauncher.launch(new String[]{
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.READ_PHONE_STATE});
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and without attaching; setContentView below supplies the window
        // as the parent.
        View inflatedView = this.getLayoutInflater()
                .inflate(R.layout.microphone_permission_redesigned, null, false);
        int viewId = R.id.cPermission_description;
        TextView descriptionText = (TextView) ViewBindings.findChildViewById(inflatedView, viewId);
        if (descriptionText != null) {
            viewId = R.id.cPermission_settings_description;
            TextView settingsDescriptionText = (TextView) ViewBindings.findChildViewById(inflatedView, viewId);
            if (settingsDescriptionText != null) {
                viewId = R.id.cPermission_settings_title;
                TextView settingsTitleText = (TextView) ViewBindings.findChildViewById(inflatedView, viewId);
                if (settingsTitleText != null) {
                    viewId = R.id.cPermission_title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(inflatedView, viewId);
                    if (titleText != null) {
                        viewId = R.id.mPermission_bottom_containers;
                        CardView bottomContainersCard = (CardView) ViewBindings.findChildViewById(inflatedView, viewId);
                        if (bottomContainersCard != null) {
                            viewId = R.id.mPermission_btn_allow_container;
                            MaterialButton allowBtn = (MaterialButton) ViewBindings.findChildViewById(inflatedView, viewId);
                            if (allowBtn != null) {
                                viewId = R.id.mPermission_btn_settings_container;
                                MaterialButton settingsBtn = (MaterialButton) ViewBindings.findChildViewById(inflatedView, viewId);
                                if (settingsBtn != null) {
                                    viewId = R.id.mPermission_rational_container;
                                    ConstraintLayout rationalContainer = (ConstraintLayout) ViewBindings.findChildViewById(inflatedView, viewId);
                                    if (rationalContainer != null) {
                                        viewId = R.id.mPermission_settings_container;
                                        CardView settingsContainerCard = (CardView) ViewBindings.findChildViewById(inflatedView, viewId);
                                        if (settingsContainerCard != null) {
                                            viewId = R.id.red_rounded_micro;
                                            ImageView microphoneIcon = (ImageView) ViewBindings.findChildViewById(inflatedView, viewId);
                                            if (microphoneIcon != null) {
                                                viewId = R.id.vertical_guide;
                                                Guideline verticalGuide = (Guideline) ViewBindings.findChildViewById(inflatedView, viewId);
                                                if (verticalGuide != null) {
                                                    // The layout's root must be a ConstraintLayout, or
                                                    // this cast throws ClassCastException.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) inflatedView;
                                                    binding = new MicrophonePermissionBinding(rootLayout, descriptionText,
                                                            settingsDescriptionText, settingsTitleText, titleText,
                                                            bottomContainersCard, allowBtn, settingsBtn, rationalContainer,
                                                            settingsContainerCard, microphoneIcon, verticalGuide);
                                                    setContentView(rootLayout);
                                                    // The fields are filled from the binding, so
                                                    // bottomContainers and settingsContainer refer to
                                                    // the same views the binding holds.
                                                    allowButton = (MaterialButton) binding.mPermissionBtnAllowContainer;
                                                    bottomContainers = (CardView) binding.mPermissionBottomContainers;
                                                    settingsContainer = (CardView) binding.mPermissionSettingsContainer;

                                                    // Both buttons use the same listener type and differ
                                                    // only by the tag 0 or 1, which the listener
                                                    // receives together with this activity.
                                                    allowButton.setOnClickListener(new MicrophonePermissionClickListener(this, 0));
                                                    settingsBtn.setOnClickListener(new MicrophonePermissionClickListener(this, 1));

                                                    ActionBar actionBar = this.getSupportActionBar();
                                                    if (actionBar != null) {
                                                        actionBar.setDisplayHomeAsUpEnabled(true);
                                                        actionBar.setTitle(R.string.microphone);
                                                    }
                                                    // Without extras the activity finishes, but finish()
                                                    // only schedules the close, so the rest of onCreate
                                                    // still runs with buddyUri and source unset.
                                                    Bundle extras = this.getIntent().getExtras();
                                                    if (extras != null) {
                                                        this.buddyUri = extras.getString("buddyUri");
                                                        this.source = extras.getString("source");
                                                    } else {
                                                        this.finish();
                                                    }

                                                    // Only verifies that the useful field was injected;
                                                    // its value is not used further in this method.
                                                    if (this.useful == null) {
                                                        KotlinIntrinsics.throwUninitializedProperty("useful");
                                                        throw null;
                                                    } else {
                                                        // 0 is PackageManager.PERMISSION_GRANTED.
                                                        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
                                                            // Already granted; only the rationale container is shown
                                                        } else {
                                                            String permission = "android.permission.RECORD_AUDIO";
                                                            // Runtime permissions exist only from API 23. When
                                                            // the system reports that a rationale is due, which
                                                            // means the user declined earlier, the disclosure
                                                            // dialog is skipped and the flow falls through to
                                                            // showing the bottom container.
                                                            if (Build.VERSION.SDK_INT >= 23 && ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                                                                // A rationale should be shown; fall through to the
                                                                // rationale container
                                                            } else {
                                                                // Reached when the permission is not granted and no
                                                                // rationale is due, which covers the first request.
                                                                // setCancelable(false) blocks the back key and
                                                                // outside taps, so the dialog stays until one of its
                                                                // two buttons is pressed.
                                                                Dialog dialogBox = new Dialog(this);
                                                                View dialogView = this.getLayoutInflater().inflate(R.layout.disclosure_dialog, null);
                                                                dialogBox.setContentView(dialogView);
                                                                dialogBox.setCancelable(false);

                                                                TextView titleView = dialogView.findViewById(R.id.disclosure_title);
                                                                titleView.setText(R.string.disclosure_microphone_title);

                                                                String appName = this.getString(R.string.app_name);
                                                                KotlinIntrinsics.checkNotNullExpressionValue(appName, "getString(...)");
                                                                String description = this.getString(R.string.disclosure_microphone_text);
                                                                KotlinIntrinsics.checkNotNullExpressionValue(description, "getString(...)");
                                                                // The disclosure text is a format string whose first
                                                                // argument is the app name read from resources.
                                                                description = String.format(description, new Object[]{appName});
                                                                TextView descriptionView = dialogView.findViewById(R.id.disclosure_text);
                                                                descriptionView.setText(description);

                                                                MaterialButton cancelButton = dialogView.findViewById(R.id.deny_btn);
                                                                MaterialButton acceptButton = dialogView.findViewById(R.id.accept_btn);

                                                                // The accept button's ChipCloseListener gets tag 9
                                                                // plus both this activity and the dialog; the deny
                                                                // button's DialogDismissClickListener gets only the
                                                                // dialog and tag 4.
                                                                acceptButton.setOnClickListener(new ChipCloseListener(9, this, dialogBox));
                                                                cancelButton.setOnClickListener(new DialogDismissClickListener(dialogBox, 4));

                                                                dialogBox.show();
                                                                // Returning here skips making the bottom container
                                                                // visible while the dialog is on screen.
                                                                return;
                                                            }
                                                        }
                                                        // Reached when the permission is already granted or
                                                        // a rationale is due; both cases end with
                                                        // bottomContainers set visible.
                                                        View rationalRL = this.bottomContainers;
                                                        if (rationalRL == null) {
                                                            KotlinIntrinsics.throwUninitializedProperty("rationalRL");
                                                            throw null;
                                                        } else {
                                                            rationalRL.setVisibility(View.VISIBLE);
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
        }
        // viewId still holds the id whose lookup returned null, so the message names exactly the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(viewId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        KotlinIntrinsics.checkNotNullParameter(item, "item");
        // The action bar's up arrow closes this screen. true is returned for every item, so no
        // menu selection reaches the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return true;
    }


    @Override
    public final void onStart() {
        super.onStart();
        // Incremented here and decremented in onStop, so each start of this screen is matched by
        // one stop in the shared counter.
        MainActivity.startedCount += 1;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.useful == null) {
            KotlinIntrinsics.throwUninitializedProperty("useful");
            throw null;
        } else {
            // Runs on every return to this screen, including after the system permission dialog or
            // a trip to app settings. Once RECORD_AUDIO is granted, the same buddyUri and source
            // go on to InCallScreen and this screen finishes. The screen log call below still runs
            // because finish() does not return.
            if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
                Intent intent = new Intent(this, InCallScreen.class);
                intent.putExtra("buddyUri", this.buddyUri);
                intent.putExtra("source", this.source);
                this.startActivity(intent);
                this.finish();
            }

            if (gtmUtils == null) {
                KotlinIntrinsics.throwUninitializedProperty("gtmUtils");
                throw null;
            } else {
                // logScreen is static; the null check above only asserts that gtmUtils was
                // injected.
                GtmUtils.logScreen(this, "microphone_permission", false);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        MainActivity.startedCount -= 1;
    }
}
