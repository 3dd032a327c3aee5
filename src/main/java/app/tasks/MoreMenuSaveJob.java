/*
 * Coroutine body that stores a received array of more-menu items in shared preferences and updates
 * related settings. invoke binds the array to value through create. invokeSuspend sorts a copy
 * with the menu manager's comparator, saves any item coded MR as the recharge item and sets
 * has_mr, and writes the rest as a JSON list. It then sums the notification counts, stores a
 * review URL from items with a reviewPopUp popup, saves the total, launches MainSecondRandomPoster
 * in the view model scope and logs the call. A null array only logs an error.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelKt;

import app.cache.keys.CoreHelper;
import logging.WriteLog;
import app.ui.ActivityTag;
import com.google.gson.Gson;
import com.melnerio.managers.ManageMoreMenu;
import com.melnerio.managers.ManageMoreMenu$saveMoreMenu$$inlined$sortedBy$1;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.model.MoreMenuClass;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.viewmodels.MainActivityViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MoreMenuSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final MainActivityViewModel viewModel;
    public final String methodName;
    /**
     * The item array handed to invoke, kept for invokeSuspend; it may be null.
     */
    public Object value;

    public MoreMenuSaveJob(Context context, MainActivityViewModel viewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.methodName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context2 = this.context;
        String str = this.methodName;
        MoreMenuSaveJob moreMenuSaveJob = new MoreMenuSaveJob(context2, viewModel, str, continuation);
        // The argument is stored on the new instance, not on this one, so each run works on its
        // own array.
        moreMenuSaveJob.value = obj;
        return moreMenuSaveJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the item array, not a scope. A null array passes the cast and
        // takes the error branch.
        return ((MoreMenuSaveJob) create((MoreMenuClass[]) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object[] objArr = (MoreMenuClass[]) value;
        String str = this.methodName;
        Context context = this.context;
        MainActivityViewModel mainActivityViewModel = this.viewModel;
        if (objArr != null) {
            ManageMoreMenu manageMoreMenu = mainActivityViewModel.manageMoreMenu;
            ManageMoreMenu$saveMoreMenu$$inlined$sortedBy$1 comparator = new ManageMoreMenu$saveMoreMenu$$inlined$sortedBy$1<>();
            // Sort a copy of the received items.
            if (objArr.length != 0) {
                // The copy leaves the caller's array in its original order. An empty array is used
                // as it is, and a single item skips the sort.
                objArr = Arrays.copyOf(objArr, objArr.length);
                if (objArr.length > 1) {
                    Arrays.sort(objArr, comparator);
                }
            }
            // A zero-length input gives a zero-length array, so the loop writes no recharge item
            // and an empty JSON list is saved.
            MoreMenuClass[] sortedItems = (MoreMenuClass[]) ((Collection) ArraysKt.asList(objArr)).toArray(new MoreMenuClass[0]);
            MoreMenuClass[] moreMenuClassArr = new MoreMenuClass[0];
            int length = sortedItems.length;
            int index = 0;
            SharedPreferences menuPrefs;
            // The recharge item is stored on its own, all other items go into the menu list.
            while (true) {
                menuPrefs = manageMoreMenu.moreMenuPrefs;
                if (index >= length) {
                    break;
                }
                MoreMenuClass item = sortedItems[index];
                // With several MR items, each one overwrites recharge_menu_item, so the last in
                // sorted order wins. has_mr is set here but never cleared.
                if (Intrinsics.areEqual(item.getCode(), "MR")) {
                    manageMoreMenu.prefs.edit().putBoolean("has_mr", true).apply();
                    menuPrefs.edit().putString("recharge_menu_item", new Gson().toJson(item)).apply();
                } else {
                    int size = moreMenuClassArr.length;
                    // Grows the menu array by one for each non-MR item; for example, items A, MR,
                    // B leave the menu as [A, B].
                    Object[] grown = Arrays.copyOf(moreMenuClassArr, size + 1);
                    grown[size] = item;
                    moreMenuClassArr = (MoreMenuClass[]) grown;
                }
                index++;
            }
            // Written even when the list is empty, replacing any earlier list.
            menuPrefs.edit().putString("more_menu_list", new Gson().toJson(moreMenuClassArr)).apply();
            int i = 0;
            int i2 = 0;
            for (MoreMenuClass moreMenuClass : moreMenuClassArr) {
                // Only non-MR items are counted; for example, notifications of 2 and 3 give 5.
                i2 += moreMenuClass.getNotification();
                if (moreMenuClass.getPopup() != null && Intrinsics.areEqual(moreMenuClass.getPopup(), "reviewPopUp")) {
                    ActivityTag companion = MainActivity.Companion;
                    // Each reviewPopUp item rewrites showRate_url in the settings preferences, so
                    // the last such item is kept.
                    context.getSharedPreferences("settings", 0).edit().putString("showRate_url", moreMenuClass.getUrl()).apply();
                }
            }
            // Adds 1 when offline calling is available and its notification_displayed flag is
            // still false; with the 5 above, the stored total is 6.
            if (ManageOfflineCalls.isOfflineCallingAvailable(context) && !context.getSharedPreferences("offline_calling", 0).getBoolean("notification_displayed", false)) {
                i = 1;
            }
            CoreHelper.launchSaveValue(context, "more_menu", "total_notifications", i2 + i);
            // Launched in the view model scope; this job does not wait for it to finish.
            BuildersKt.launch(ViewModelKt.getViewModelScope(mainActivityViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainSecondRandomPoster(mainActivityViewModel, null));
            // Logging comes last, after the preference edits have been queued.
            WriteLog.log(context, ApiCallsRef.class, "Api method called " + str + ".");
        } else {
            WriteLog.log(context, ApiCallsRef.class, "OnError called for method " + str + ", moreMenuClasses is NULL");
        }
        return Unit.INSTANCE;
    }
}
