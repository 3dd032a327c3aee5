/*
 * Runs one of three startup routines chosen by classId, each for a different view model. Case 0
 * reads all currencies and launches SaveCurrencyList on the account view model's scope. Case 1
 * launches OfflineCallingLoadJob on a fresh IO-dispatcher scope. Any other id flags the SMS view
 * model for refresh and starts PollSmsLoop on an IO scope. invoke passes its second argument to
 * onError as a Throwable, and onError reruns the same routine on a new instance.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;

import com.melnerio.managers.ManageCurrencies;
import com.melnerio.ui.viewmodels.CreateAccountViewModel;
import com.melnerio.ui.viewmodels.OfflineCallingViewModel;
import com.melnerio.ui.viewmodels.SmsViewModel;

import java.util.ArrayList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import helpers.BuildersKt;
import helpers.KotlinIntrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import scopes.Dispatchers;

public final class ViewModelStartup extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Context $context;
    /**
     * Selects the routine: 0 for CreateAccountViewModel, 1 for OfflineCallingViewModel, and any
     * other value for SmsViewModel with an Activity as context.
     */
    public final int classId;
    public final ViewModel $viewModel;

    /**
     * The int comes last here but is stored in classId. Each branch casts the ViewModel and
     * Context to its own types; for example, 2 with a non-Activity context throws in the default
     * branch.
     */
    public ViewModelStartup(ViewModel viewModel, Context context, Continuation continuation, int i) {
        super(3, continuation);
        this.classId = i;
        this.$context = context;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        // The second argument is cast to Throwable and the third to Continuation, so callers must
        // pass them in that order.
        switch (this.classId) {
            case 0:
                return onError((Throwable) th, (Continuation) continuation);
            case 1:
                return onError((Throwable) th, (Continuation) continuation);
            default:
                return onError((Throwable) th, (Continuation) continuation);
        }
    }

    // On error, rerun the same startup work with a fresh instance.
    public final Object onError(Throwable th, Continuation continuation) {
        // The Throwable is not inspected. The new instance's invokeSuspend is called directly with
        // Unit, so the routine's launches happen before onError returns Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                new ViewModelStartup((CreateAccountViewModel) this.$viewModel, (Context) this.$context, continuation, 0).invokeSuspend(unit);
                break;
            case 1:
                new ViewModelStartup((OfflineCallingViewModel) this.$viewModel, (Context) this.$context, continuation, 1).invokeSuspend(unit);
                break;
            default:
                new ViewModelStartup((SmsViewModel) this.$viewModel, (Activity) this.$context, continuation, 2).invokeSuspend(unit);
                break;
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                ResultKt.throwOnFailure(obj);
                CreateAccountViewModel createAccountViewModel = (CreateAccountViewModel) this.$viewModel;
                Context context = (Context) this.$context;
                // Currencies are read on the calling thread and then handed to SaveCurrencyList.
                ArrayList allCurrencies = ManageCurrencies.getAllCurrencies(context);
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(createAccountViewModel);
                BuildersKt.launch$default(viewModelScope, null, new SaveCurrencyList(createAccountViewModel, allCurrencies, null), 3);
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                OfflineCallingViewModel offlineCallingViewModel = (OfflineCallingViewModel) this.$viewModel;
                Context context2 = (Context) this.$context;
                CoroutineScope createScope = KotlinIntrinsics.createScope(Dispatchers.IO);
                BuildersKt.launch$default(createScope, null, new OfflineCallingLoadJob(context2, offlineCallingViewModel, null), 3);
                break;
            default:
                ResultKt.throwOnFailure(obj);
                SmsViewModel smsViewModel = (SmsViewModel) this.$viewModel;
                Activity activity = (Activity) this.$context;
                // The refresh flag is set before PollSmsLoop is launched, so it is already true
                // when that job starts.
                smsViewModel.setPendingRefresh(true);
                CoroutineScope createScope2 = KotlinIntrinsics.createScope(Dispatchers.IO);
                BuildersKt.launch$default(createScope2, null, new PollSmsLoop(smsViewModel, activity, null), 3);
                break;
        }
        return unit;
    }
}
