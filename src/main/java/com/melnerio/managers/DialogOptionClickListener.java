/*
 * Handler for dialog buttons; caseId picks both the action and the type of the owner. Cases 0 and
 * 1 answer the ask-to-enable offline calling prompt: each logs an analytics event and cancels the
 * dialog. If the context is a SuggestOfflineCalling screen it is finished, and case 0 then opens
 * OfflineCalling. Case 2 logs the declined suggestion and cancels. Any other caseId treats the
 * owner as a CountryListAdapter: it clears the SMS tables in the background, empties the adapter's
 * items and refreshes it.
 */
package com.melnerio.managers;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.calls.ui.CountryListAdapter;

import com.melnerio.ui.OfflineCalling;
import com.melnerio.ui.SuggestOfflineCalling;
import com.melnerio.ui.viewmodels.SmsViewModel;

import app.analytics2.GtmUtils;

import java.util.ArrayList;

import app.tasks.ClearSmsTablesJob;

import kotlinsupport.CoroutineBuilders;

import kotlinsupport.KotlinIntrinsics;

import coroutines.CoroutineDispatchers;

public final class DialogOptionClickListener implements DialogInterface.OnClickListener {
    public final Context $context;
    public final int caseId;
    /**
     * Held as Object because cases 0 to 2 cast it to ManageOfflineCalls and the default case casts
     * it to CountryListAdapter. Pairing a caseId with the other type throws ClassCastException.
     */
    public final Object this$0;

    public DialogOptionClickListener(Object obj, Context context, int i) {
        this.caseId = i;
        this.this$0 = obj;
        this.$context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.caseId;
        Context context = this.$context;
        Object obj = this.this$0;
        switch (i2) {
            case 1:

                ManageOfflineCalls manageOfflineCalls = (ManageOfflineCalls) obj;
                KotlinIntrinsics.checkNotNullParameter(manageOfflineCalls, "this$0");
                KotlinIntrinsics.checkNotNullParameter(context, "$context");
                // getClass only dereferences analytics, so a null field fails here; the event
                // itself goes through the static GtmUtils.pushEvent.
                manageOfflineCalls.analytics.getClass();
                GtmUtils.pushEvent(context, "oc_ask_enable_choose_no");
                dialogInterface.cancel();
                // On No, only the suggestion screen is closed; any other context stays open.
                if (context instanceof SuggestOfflineCalling) {
                    ((Activity) context).finish();
                    return;
                }
                return;
            case 2:

                ManageOfflineCalls manageOfflineCalls2 = (ManageOfflineCalls) obj;
                KotlinIntrinsics.checkNotNullParameter(manageOfflineCalls2, "this$0");
                KotlinIntrinsics.checkNotNullParameter(context, "$context");
                dialogInterface.cancel();
                manageOfflineCalls2.analytics.getClass();
                GtmUtils.pushEvent(context, "oc_nc_suggest_click_no");
                return;
            case 0:

                ManageOfflineCalls manageOfflineCalls3 = (ManageOfflineCalls) obj;
                KotlinIntrinsics.checkNotNullParameter(manageOfflineCalls3, "this$0");
                KotlinIntrinsics.checkNotNullParameter(context, "$context");
                manageOfflineCalls3.analytics.getClass();
                GtmUtils.pushEvent(context, "oc_ask_enable_choose_yes");
                dialogInterface.cancel();
                // The suggestion screen is finished first, and the same context still starts
                // OfflineCalling right after.
                if (context instanceof SuggestOfflineCalling) {
                    ((Activity) context).finish();
                }
                Intent intent = new Intent(context, OfflineCalling.class);
                context.startActivity(intent);
                return;
            default:

                CountryListAdapter countryListAdapter = (CountryListAdapter) obj;
                KotlinIntrinsics.checkNotNullParameter(countryListAdapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(context, "$context");
                // The adapter's viewModel is cast to SmsViewModel, so this case works only with
                // adapters that hold one.
                SmsViewModel smsViewModel = (SmsViewModel) countryListAdapter.viewModel;
                smsViewModel.getClass();
                // The table clear runs on the background dispatcher and is not awaited, so the
                // list below can be emptied and redrawn before the tables are cleared.
                CoroutineBuilders.launch(KotlinIntrinsics.coroutineScope(CoroutineDispatchers.background), null, new ClearSmsTablesJob(smsViewModel, null), 3);
                ArrayList arrayList = (ArrayList) countryListAdapter.items;
                KotlinIntrinsics.checkNotNull(arrayList);
                // items must be a non-null ArrayList. Clearing it and then calling refresh makes
                // the list show empty at once.
                arrayList.clear();
                countryListAdapter.refresh();
                dialogInterface.cancel();
                return;
        }
    }
}
