package app.tasks;

import android.content.Context;

import app.logging.Logger2;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.viewmodels.MainActivityViewModel;

/**
 * One class serves four error reactions, chosen by state; values above 2 all run the default
 * branch.
 */
public final class OnErrorHandler extends ig.i_2 implements og.q_2 {
    public Throwable error;
    // Selects which error reaction this handler runs.
    public final int state;
    public final MainActivityViewModel viewModel;
    public final String methodName;
    public final Context context;

    public OnErrorHandler(Context context, MainActivityViewModel viewModel, String methodName, gg.g_2 continuation) {
        super(3, continuation);
        this.state = 0;
        this.viewModel = viewModel;
        this.methodName = methodName;
        this.context = context;
    }

    public OnErrorHandler(MainActivityViewModel viewModel, Context context, String methodName, gg.g_2 continuation, int state) {
        super(3, continuation);
        this.state = state;
        this.viewModel = viewModel;
        this.context = context;
        this.methodName = methodName;
    }

    /**
     * Builds a fresh handler with the same state so the error is stored per run, then runs it at
     * once.
     */
    public final Object resumeWithError(Throwable th, gg.g_2 continuation) {
        OnErrorHandler iVar;
        cg.k_2 ca = cg.k_2.a;
        switch (state) {
            case 0:
                iVar = new OnErrorHandler(context, viewModel, methodName, continuation);
                break;
            case 1:
                iVar = new OnErrorHandler(viewModel, context, methodName, continuation, 1);
                break;
            case 2:
                iVar = new OnErrorHandler(viewModel, context, methodName, continuation, 2);
                break;
            default:
                iVar = new OnErrorHandler(viewModel, context, methodName, continuation, 3);
        }
        // error must be set before o runs, since every branch reads it.
        iVar.error = th;
        iVar.o(ca);
        return ca;
    }

    public final Object k(bh.i_2 collector, Object th, Object continuation) {
        switch (state) {
            case 0:
                return this.resumeWithError((Throwable) th, (gg.g_2) continuation);
            case 1:
                return this.resumeWithError((Throwable) th, (gg.g_2) continuation);
            case 2:
                return this.resumeWithError((Throwable) th, (gg.g_2) continuation);
            default:
                return this.resumeWithError((Throwable) th, (gg.g_2) continuation);
        }
    }

    public final Object o(Object obj) {
        cg.k_2 unit = cg.k_2.a;
        switch (state) {
            case 0:
                z6.a_2.M(obj);

                Throwable th = error;
                // Case 0 requires a non-null message, because it is checked before being reported
                // to the API.
                String message = th.getMessage();
                we.k0_2.f(message);
                viewModel.apiCallsRef.reportError(context, methodName, message);
                viewModel.logger.getClass();
                Logger2.log(context, MainActivity.class, "OnError called for " + methodName + " with error " + th.getMessage());
                return unit;
            case 1:
                z6.a_2.M(obj);
                Throwable th2 = error;
                // Cases 1 and 2 start follow-up work in the view model's scope and do not wait for
                // it.
                we.a_2.u(androidx.lifecycle.f1_2.g(viewModel), null, new MainRandomCodePoster(viewModel, null), 3);
                viewModel.logger.getClass();
                // The literal ".message" is appended after the Throwable's toString, not its
                // message.
                Logger2.log(context, ApiCallsRef.class, "OnError called for method " + methodName + ",with error " + th2 + ".message");
                return unit;
            case 2:
                z6.a_2.M(obj);
                Throwable th3 = error;
                we.a_2.u(androidx.lifecycle.f1_2.g(viewModel), null, new MainActivityNotifyJob(viewModel, null), 3);
                viewModel.logger.getClass();
                Logger2.log(context, ApiCallsRef.class, "OnError called for method " + methodName + ",with error " + th3 + ".message");
                return unit;
            default:
                z6.a_2.M(obj);
                Throwable th4 = error;
                Logger2 logger2 = viewModel.logger;
                logger2.getClass();
                Logger2.log(context, ApiCallsRef.class, "OnError called for method " + methodName + ",with error " + th4 + ".message");
                return unit;
        }
    }
}
