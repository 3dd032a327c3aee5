/*
 * Handles a successful customer-subscriptions response for MainActivityViewModel. The response
 * arrives through invoke, and create places it in result on a fresh instance. invokeSuspend then
 * saves the subscription array as JSON in the customer_subscriptions preferences, launches
 * MainStartupPoster in the view-model scope and writes a success log entry. Every instance shares
 * the captured view model and context, while the response belongs to one call only.
 */
package app.tasks;

import android.content.Context;

import com.melnerio.managers.ManageSubscriptions;
import com.melnerio.model.ResultCustomerSubscriptions;
import com.melnerio.model.Subscription;
import com.melnerio.ui.viewmodels.MainActivityViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import logging.WriteLog;

public final class CustomerSubscriptionsSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final MainActivityViewModel this$0;
    public final Context $context;

    public CustomerSubscriptionsSaver(MainActivityViewModel mainActivityViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainActivityViewModel;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps one invocation's response from leaking into another; only
        // the view model and context are reused.
        CustomerSubscriptionsSaver customerSubscriptionsSaver = new CustomerSubscriptionsSaver(this.this$0, this.$context, continuation);
        customerSubscriptionsSaver.result = obj;
        return customerSubscriptionsSaver;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a ResultCustomerSubscriptions, and any other type fails the
        // cast with ClassCastException.
        CustomerSubscriptionsSaver customerSubscriptionsSaver = (CustomerSubscriptionsSaver) create((ResultCustomerSubscriptions) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs at once on the caller's thread, and its return value is dropped, so invoke
        // always returns Unit.
        customerSubscriptionsSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ResultCustomerSubscriptions resultCustomerSubscriptions = (ResultCustomerSubscriptions) this.result;
        MainActivityViewModel mainActivityViewModel = this.this$0;
        ManageSubscriptions manageSubscriptions = mainActivityViewModel.manageSubscriptions;
        Subscription[] subscriptions = resultCustomerSubscriptions.getSubscriptions();
        // getClass() only dereferences manageSubscriptions, so a null manager throws
        // NullPointerException before anything is saved.
        manageSubscriptions.getClass();
        // store the subscriptions as JSON in the app preferences
        this.$context.getSharedPreferences("customer_subscriptions", 0).edit()
                .putString("customer_subscriptions_result", new com.google.gson.Gson().toJson(subscriptions)).apply();
        // The launch comes after apply(), so startup continues only once the save is queued;
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mainActivityViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainStartupPoster(mainActivityViewModel, null));
        mainActivityViewModel.writeLog.getClass();
        // Logged last, so the success entry appears only when saving and launching did not throw.
        WriteLog.logResponse(this.$context, "GetCustomerSubscriptions called successful.", resultCustomerSubscriptions);
        return Unit.INSTANCE;
    }
}
