package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppSessionHelper;
import app.logging.Logger2;
import com.melnerio.model.CustomMessageClass;
import com.melnerio.model.ResultCustomMessages;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.viewmodels.MainActivityViewModel;

/**
 * Runs once per ResultCustomMessages value and caches the messages in the "custom_messages"
 * preferences file.
 */
public final class CustomMessagesSaver extends ig.i_2 implements og.p_2 {
    public Object result;
    public final MainActivityViewModel viewModel;
    public final Context context;
    public final String methodName;

    public CustomMessagesSaver(Context context, MainActivityViewModel viewModel, String methodName, gg.g_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.methodName = methodName;
    }

    /**
     * Each run gets a fresh copy holding its own result, so one instance is never shared across
     * values.
     */
    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        Context context = this.context;
        String str = this.methodName;
        MainActivityViewModel mainActivityViewModel = this.viewModel;
        CustomMessagesSaver customMessagesSaver = new CustomMessagesSaver(context, mainActivityViewModel, str, continuation);
        customMessagesSaver.result = obj;
        return customMessagesSaver;
    }

    public final Object h(Object obj, Object obj2) {
        CustomMessagesSaver iVar = (CustomMessagesSaver) a((ResultCustomMessages) obj, (gg.g_2) obj2);
        cg.k_2 unit = cg.k_2.a;
        iVar.o(unit);
        return unit;
    }

    public final Object o(Object obj) {
        z6.a_2.M(obj);
        ResultCustomMessages resultCustomMessages = (ResultCustomMessages) this.result;
        String str = this.methodName;
        Context context = this.context;
        MainActivityViewModel mainActivityViewModel = this.viewModel;
        if (resultCustomMessages != null) {
            AppSessionHelper appSessionHelper = mainActivityViewModel.appSessionHelper;
            CustomMessageClass[] customMessages = resultCustomMessages.getCustomMessages();
            appSessionHelper.getClass();
            we.k0_2.i(context, "context");
            SharedPreferences.Editor edit = context.getSharedPreferences("custom_messages", 0).edit();
            String g = new com.google.gson.Gson().toJson(customMessages);
            // A null or empty array leaves the stored cache and its expiry untouched, but the call
            // is still logged.
            if (!(customMessages == null)) {
                boolean z = true;
                if (customMessages.length != 0) {
                    z = false;
                }
                if (!z) {
                    // Expire is taken as seconds from the first message only, for example 3600
                    // becomes 3,600,000 ms added to the current time.
                    long expire = customMessages[0].getExpire() * 1000L;
                    edit.putString("custom_messages", g);
                    edit.putLong("custom_messages_date", System.currentTimeMillis() + expire);
                    // apply() writes asynchronously, so a read right after this may still see the
                    // old cache.
                    edit.apply();
                }
            }
            mainActivityViewModel.logger.getClass();
            Logger2.log(context, MainActivity.class, "Method " + str + " called.");
        } else {
            Logger2 logger2 = mainActivityViewModel.logger;
            logger2.getClass();
            Logger2.log(context, MainActivity.class, "Method " + str + " called. Response is null");
        }
        return cg.k_2.a;
    }
}
