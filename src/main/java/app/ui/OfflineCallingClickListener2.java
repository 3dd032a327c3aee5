/*
 * Handles clicks on the offline calling screen, with switching_field picking the action. 0 toggles
 * offline calling from the status switch, 1 opens OfflineCallingCountries and any other value
 * opens AddNewPinless. Turning the feature on needs both a residential country with an access
 * number and a non-empty countries list. If either is missing, the code logs an analytics event,
 * shows a toast and unchecks the switch again. Enabling, and also disabling, updates the status
 * text, the ManageOfflineCalls setting and an analytics event together; enabling also starts
 * OfflineCallingEnableTask in the background.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import app.analytics2.GtmUtils;

import com.globotel123.ui.R;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.model.OfflineCallingCountry;
import com.melnerio.ui.AddNewPinless;
import com.melnerio.ui.OfflineCalling;
import com.melnerio.ui.OfflineCallingCountries;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class OfflineCallingClickListener2 implements View.OnClickListener {
    public final int switching_field;
    public final OfflineCalling this$0;

    public OfflineCallingClickListener2(OfflineCalling offlineCalling, int switchingField) {
        this.switching_field = switchingField;
        this.this$0 = offlineCalling;
    }

    @Override
    public final void onClick(View view) {
        int defaultCode;
        switch (this.switching_field) {
            case 0:
                defaultCode = OfflineCalling.DEFAULT_CODE;
                we.k0_2.i(this.this$0, "this$0");
                CompoundButton statusSwitch = this.this$0.statusSwitch;
                if (statusSwitch == null) {
                    we.k0_2.E("statusSwitch");
                    throw null;
                }
                // Checked means enabling is requested. The early return after a successful enable
                // is the only path that leaves the switch checked.
                if (statusSwitch.isChecked()) {
                    OfflineCallingCountry offlinecallingcountry = this.this$0.residentialCountry;
                    // A missing country and a country without an access number are treated the
                    // same way.
                    if ((offlinecallingcountry == null ? null : offlinecallingcountry.getAccessNumber()) == null) {
                        this.this$0.getGtmUtils();
                        GtmUtils.logEvent(this.this$0, "oc_cannot_activate_no_country");
                        Toast.makeText(this.this$0, this.this$0.getString(R.string.access_number_error), 1).show();
                    } else {
                        // Reached only with a valid access number; the countries list must also
                        // hold at least one entry.
                        if (this.this$0.countries.size() != 0) {
                            TextView statusText = this.this$0.statusTextTV;
                            if (statusText == null) {
                                we.k0_2.E("statusTextTV");
                                throw null;
                            }
                            statusText.setText(this.this$0.getString(R.string.enabled));
                            ManageOfflineCalls offlineCallsManager = this.this$0.offlineCallsManager;
                            if (offlineCallsManager == null) {
                                we.k0_2.E("offlineCallsManager");
                                throw null;
                            }
                            // Persists the enabled state through the manager with the activity as
                            // context; the disable path below saves false the same way.
                            offlineCallsManager.setOfflineCallingEnabled(this.this$0, true);
                            // Starts the enable task in a new standalone scope on Dispatchers.IO,
                            // so the click returns at once and the task is not bound to the
                            // activity's lifecycle.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OfflineCallingEnableTask(this.this$0, null));
                            this.this$0.getGtmUtils();
                            GtmUtils.logEvent(this.this$0, "oc_enabled");
                            return;
                        }
                        this.this$0.getGtmUtils();
                        GtmUtils.logEvent(this.this$0, "oc_cannot_activate_no_number");
                        Toast.makeText(this.this$0, this.this$0.getString(R.string.empty_pinless_list), 1).show();
                    }
                    // Both refusal paths end here, undoing the check so the switch shows offline
                    // calling as off.
                    SwitchCompat k0 = this.this$0.statusSwitch;
                    if (k0 == null) {
                        we.k0_2.E("statusSwitch");
                        throw null;
                    }
                    k0.setChecked(false);
                } else {
                    TextView statusText = this.this$0.statusTextTV;
                    if (statusText == null) {
                        we.k0_2.E("statusTextTV");
                        throw null;
                    }
                    statusText.setText(this.this$0.getString(R.string.disabled));
                    ManageOfflineCalls offlineCallsManager = this.this$0.offlineCallsManager;
                    if (offlineCallsManager == null) {
                        we.k0_2.E("offlineCallsManager");
                        throw null;
                    }
                    offlineCallsManager.setOfflineCallingEnabled(this.this$0, false);
                    this.this$0.getGtmUtils();
                    GtmUtils.logEvent(this.this$0, "oc_disabled");
                }
                return;
            case 1:
                defaultCode = OfflineCalling.DEFAULT_CODE;
                we.k0_2.i(this.this$0, "this$0");
                // Opens the countries screen with a bare intent; no extras are passed.
                this.this$0.startActivity(new Intent(this.this$0, OfflineCallingCountries.class));
                return;
            default:
                defaultCode = OfflineCalling.DEFAULT_CODE;
                we.k0_2.i(this.this$0, "this$0");
                this.this$0.startActivity(new Intent(this.this$0, AddNewPinless.class));
                return;
        }
    }
}
