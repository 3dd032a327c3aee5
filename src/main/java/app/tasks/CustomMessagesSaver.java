/*
 * Saves custom messages from an API response into shared preferences and logs the call. create
 * puts the response passed to invoke on a new instance; invokeSuspend then writes the messages as
 * JSON under 'custom_messages' together with an absolute expiry time, but only for a non-null,
 * non-empty array. A null response writes nothing and logs that the response was null; both paths
 * log under MainActivity with methodName.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppSessionHelper;
import logging.WriteLog;
import com.melnerio.model.CustomMessageClass;
import com.melnerio.model.ResultCustomMessages;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.viewmodels.MainActivityViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CustomMessagesSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final MainActivityViewModel viewModel;
    public final Context context;
    public final String methodName;

    public CustomMessagesSaver(Context context, MainActivityViewModel viewModel, String methodName, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.methodName = methodName;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        String str = this.methodName;
        MainActivityViewModel mainActivityViewModel = this.viewModel;
        CustomMessagesSaver customMessagesSaver = new CustomMessagesSaver(context, mainActivityViewModel, str, continuation);
        customMessagesSaver.result = obj;
        return customMessagesSaver;
    }

    public final Object invoke(Object obj, Object obj2) {
        CustomMessagesSaver iVar = (CustomMessagesSaver) create((ResultCustomMessages) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        iVar.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ResultCustomMessages resultCustomMessages = (ResultCustomMessages) this.result;
        String str = this.methodName;
        Context context = this.context;
        MainActivityViewModel mainActivityViewModel = this.viewModel;
        if (resultCustomMessages != null) {
            AppSessionHelper appSessionHelper = mainActivityViewModel.appSessionHelper;
            CustomMessageClass[] customMessages = resultCustomMessages.getCustomMessages();
            appSessionHelper.getClass();
            we.k0_2.i(context, "context");
            // Mode 0 is Context.MODE_PRIVATE; the editor changes nothing until apply() runs, and
            // apply() is reached only when there are messages to store.
            SharedPreferences.Editor edit = context.getSharedPreferences("custom_messages", 0).edit();
            String g = new com.google.gson.Gson().toJson(customMessages);
            // A null or empty array leaves the messages and date stored earlier as they were.
            if (!(customMessages == null)) {
                boolean z = true;
                if (customMessages.length != 0) {
                    z = false;
                }
                if (!z) {
                    // Only the first message's expire counts for the whole list; multiplying by
                    // 1000L makes the product a long, e.g. 3600 becomes 3,600,000, so the stored
                    // date is now plus one hour in epoch milliseconds.
                    long expire = customMessages[0].getExpire() * 1000L;
                    edit.putString("custom_messages", g);
                    edit.putLong("custom_messages_date", System.currentTimeMillis() + expire);
                    edit.apply();
                }
            }
            mainActivityViewModel.logger.getClass();
            WriteLog.log(context, MainActivity.class, "Method " + str + " called.");
        } else {
            WriteLog logger2 = mainActivityViewModel.logger;
            logger2.getClass();
            WriteLog.log(context, MainActivity.class, "Method " + str + " called. Response is null");
        }
        return Unit.INSTANCE;
    }
}
