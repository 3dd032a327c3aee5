/*
 * Runs the error path for failed operations in four view models, with kind choosing among them: 0
 * for InAppPurchaseViewModel, 1 for OfflineCallingViewModel, 2 for OrderStatusViewModel and any
 * other value for WelcomeViewModel. invoke receives the failure as its second argument. launchWith
 * builds a fresh instance with the same kind, view model, context and action name, stores the
 * throwable on it, and runs invokeSuspend once. Every branch reports through the view model's
 * apiCalls.logLoginFailure and writes a local log line. Kinds 0, 2 and the default also start
 * InternetProblemToastJob through we.a_2.u, while kind 1 calls
 * ManageOfflineCalls.updatePinlessList instead.
 */
package app.tasks;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import logging.WriteLog;

import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.ui.OrderStatus;
import com.melnerio.ui.Welcome;
import com.melnerio.ui.viewmodels.InAppPurchaseViewModel;
import com.melnerio.ui.viewmodels.OfflineCallingViewModel;
import com.melnerio.ui.viewmodels.OrderStatusViewModel;
import com.melnerio.ui.viewmodels.WelcomeViewModel;

public final class OperationErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final String $action;
    public final Context $context;
    /**
     * Picks the branch in invoke, launchWith and invokeSuspend. Only 0, 1 and 2 are matched, and
     * every other value takes the WelcomeViewModel path.
     */
    public final int kind;
    /**
     * launchWith sets this on the new instance before invokeSuspend runs. It stays null on the
     * instance invoke is called on, so running invokeSuspend there would fail at th.getMessage().
     */
    public Throwable throwable;
    /**
     * Typed as ViewModel so that one field serves every kind. Each branch casts it, so a view
     * model that does not match kind throws ClassCastException.
     */
    public final ViewModel this$0;

    /**
     * Shortcut constructor for the order-status case. It fixes kind at 2 and takes the context
     * before the view model, unlike the general constructor.
     */
    public OperationErrorHandler(Context context, OrderStatusViewModel orderStatusViewModel, String str, Continuation continuation) {
        super(3, continuation);
        this.kind = 2;
        this.this$0 = orderStatusViewModel;
        this.$action = str;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object collector, Object obj, Object continuation) {
        // All four cases make the same call, and the branch is chosen inside launchWith. The first
        // argument is ignored.
        switch (this.kind) {
            case 0:
                return launchWith((Throwable) obj, (Continuation) continuation);
            case 1:
                return launchWith((Throwable) obj, (Continuation) continuation);
            case 2:
                return launchWith((Throwable) obj, (Continuation) continuation);
            default:
                return launchWith((Throwable) obj, (Continuation) continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Throwable th = this.throwable;
        ViewModel obj2 = this.this$0;
        Unit unit = Unit.INSTANCE;
        Context context = this.$context;
        String str = this.$action;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The toast job is started first, before the null checks and logging below, with a
                // value built from Dispatchers.getMain().
                we.a_2.u(we.k0_2.a(Dispatchers.getMain()), null, new InternetProblemToastJob(context, null), 3);
                InAppPurchaseViewModel inAppPurchaseViewModel = (InAppPurchaseViewModel) obj2;
                WriteLog writeLog = inAppPurchaseViewModel.logger;
                // When writeLog is null, we.k0_2.E receives the field name and the branch ends in
                // throw null, which raises NullPointerException if E returns, so nothing after it
                // runs.
                if (writeLog == null) {
                    we.k0_2.E("writeLog");
                    throw null;
                }
                // The local line uses th.getMessage() directly, so a message-less throwable is
                // logged as null, unlike the fallback used for the report below.
                WriteLog.log(context, Welcome.class, "OnError called for method " + str + " error " + th.getMessage());
                ApiCallsRef apiCallsRef = inAppPurchaseViewModel.apiCalls;
                if (apiCallsRef == null) {
                    we.k0_2.E("apiCalls");
                    throw null;
                }
                // A throwable with a null message reports its description instead.
                String message = th.getMessage() != null ? th.getMessage() : th.toString();
                we.k0_2.f(message);
                // Example: for new IOException() with no message, the reported text is
                // java.io.IOException.
                apiCallsRef.logLoginFailure(context, str, message);
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                ((OfflineCallingViewModel) this.this$0).offlineCalls.getClass();
                // Kind 1 shows no toast. It calls updatePinlessList with a null first argument
                // before reporting, then logs under the ApiCallsRef tag.
                ManageOfflineCalls.updatePinlessList(null, this.$context);
                OfflineCallingViewModel offlineCallingViewModel = (OfflineCallingViewModel) this.this$0;
                String message2 = th.getMessage() != null ? th.getMessage() : th.toString();
                we.k0_2.f(message2);
                offlineCallingViewModel.apiCalls.logLoginFailure(this.$context, this.$action, message2);
                String str2 = "OnError called for method " + str + ", with error  " + th + ".message";
                offlineCallingViewModel.logger.getClass();
                WriteLog.log(context, ApiCallsRef.class, str2);
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                CoroutineDispatcher orderDispatcher = Dispatchers.getDefault();
                // Order-status failures show the same toast, report the failure first and then log
                // under the OrderStatus tag.
                we.a_2.u(we.k0_2.a(Dispatchers.getMain()), null, new InternetProblemToastJob(context, null), 3);
                OrderStatusViewModel orderStatusViewModel = (OrderStatusViewModel) obj2;
                // apiCalls is not checked here, so a null reference throws NullPointerException at
                // the logLoginFailure call.
                ApiCallsRef apiCallsRef2 = orderStatusViewModel.apiCalls;
                String message3 = th.getMessage() != null ? th.getMessage() : th.toString();
                we.k0_2.f(message3);
                apiCallsRef2.logLoginFailure(context, str, message3);
                String str3 = "OnError called for method " + str + " , error:  " + th + ".message";
                orderStatusViewModel.logger.getClass();
                WriteLog.log(context, OrderStatus.class, str3);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                CoroutineDispatcher welcomeDispatcher = Dispatchers.getDefault();
                we.a_2.u(we.k0_2.a(Dispatchers.getMain()), null, new InternetProblemToastJob(context, null), 3);
                WelcomeViewModel welcomeViewModel = (WelcomeViewModel) obj2;
                // The default branch reads the logger and apiCalls through getters and logs before
                // reporting, the reverse order of kinds 1 and 2.
                WriteLog logger = welcomeViewModel.getLogger();
                String str4 = "OnError called for method " + str + " error " + th.getMessage();
                logger.getClass();
                WriteLog.log(context, Welcome.class, str4);
                String message4 = th.getMessage() != null ? th.getMessage() : th.toString();
                we.k0_2.f(message4);
                welcomeViewModel.getApiCalls().logLoginFailure(context, str, message4);
                return unit;
        }
    }

    /**
     * Each failure gets its own handler carrying the throwable, because invoke runs on an instance
     * without one. The body runs directly and its result is ignored, so the caller always gets
     * Unit.
     */
    public final Object launchWith(Throwable throwable, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                OperationErrorHandler operationErrorHandler = new OperationErrorHandler((InAppPurchaseViewModel) this.this$0, this.$context, this.$action, continuation, 0);
                operationErrorHandler.throwable = throwable;
                operationErrorHandler.invokeSuspend(unit);
                return unit;
            case 1:
                OperationErrorHandler operationErrorHandler2 = new OperationErrorHandler((OfflineCallingViewModel) this.this$0, this.$context, this.$action, continuation, 1);
                operationErrorHandler2.throwable = throwable;
                operationErrorHandler2.invokeSuspend(unit);
                return unit;
            case 2:
                OrderStatusViewModel orderStatusViewModel = (OrderStatusViewModel) this.this$0;
                // Kind 2 uses the shortcut constructor, which sets kind to 2 itself.
                OperationErrorHandler operationErrorHandler3 = new OperationErrorHandler(this.$context, orderStatusViewModel, this.$action, continuation);
                operationErrorHandler3.throwable = throwable;
                operationErrorHandler3.invokeSuspend(unit);
                return unit;
            default:
                // Any unmatched kind becomes 3 on the new instance, which still lands in the
                // default branch.
                OperationErrorHandler operationErrorHandler4 = new OperationErrorHandler((WelcomeViewModel) this.this$0, this.$context, this.$action, continuation, 3);
                operationErrorHandler4.throwable = throwable;
                operationErrorHandler4.invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * General constructor in which i becomes kind. The view model passed in must match the cast
     * that kind later applies.
     */
    public OperationErrorHandler(ViewModel viewModel, Context context, String str, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.this$0 = viewModel;
        this.$context = context;
        this.$action = str;
    }
}
