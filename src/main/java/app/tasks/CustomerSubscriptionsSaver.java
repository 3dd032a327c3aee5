package app.tasks;

import android.content.Context;

import com.melnerio.managers.ManageSubscriptions;
import com.melnerio.model.ResultCustomerSubscriptions;
import com.melnerio.model.Subscription;
import com.melnerio.ui.viewmodels.MainActivityViewModel;

/**
 * Coroutine body that persists a customer-subscriptions result, starts a follow-up task in the
 * view model scope and logs the response.
 */
public final class CustomerSubscriptionsSaver extends ig.i_2 implements og.p_2 {
    public Object result;
    public final MainActivityViewModel this$0;
    public final Context $context;

    public CustomerSubscriptionsSaver(MainActivityViewModel mainActivityViewModel, Context context, gg.g_2 continuation) {
        super(2, continuation);
        this.this$0 = mainActivityViewModel;
        this.$context = context;
    }

    @Override
    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        CustomerSubscriptionsSaver customerSubscriptionsSaver = new CustomerSubscriptionsSaver(this.this$0, this.$context, continuation);
        // The incoming value is kept on the new instance so the body in o can read it as the
        // result.
        customerSubscriptionsSaver.result = obj;
        return customerSubscriptionsSaver;
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        CustomerSubscriptionsSaver customerSubscriptionsSaver = (CustomerSubscriptionsSaver) a((ResultCustomerSubscriptions) obj, (gg.g_2) continuation);
        cg.k_2 unit = cg.k_2.a;
        customerSubscriptionsSaver.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        // Checks the resume value before any work runs; a failure carried in it stops the body
        // here.
        z6.a_2.M(obj);
        ResultCustomerSubscriptions resultCustomerSubscriptions = (ResultCustomerSubscriptions) this.result;
        MainActivityViewModel mainActivityViewModel = this.this$0;
        ManageSubscriptions manageSubscriptions = mainActivityViewModel.manageSubscriptions;
        Subscription[] subscriptions = resultCustomerSubscriptions.getSubscriptions();
        manageSubscriptions.getClass();
        // store the subscriptions as JSON in the app preferences
        this.$context.getSharedPreferences("customer_subscriptions", 0).edit()
                .putString("customer_subscriptions_result", new com.google.gson.Gson().toJson(subscriptions)).apply();
        // The follow-up task is launched only after the preferences edit is queued, so it runs
        // after the save step.
        we.a_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(mainActivityViewModel), null, new SubscriptionsSavedTask(mainActivityViewModel, null), 3);
        mainActivityViewModel.writeLog.getClass();
        // Logged only on this path, which is reached only when the response arrives.
        logging.Logger2.logResponse(this.$context, "GetCustomerSubscriptions called successful.", resultCustomerSubscriptions);
        return cg.k_2.a;
    }
}
