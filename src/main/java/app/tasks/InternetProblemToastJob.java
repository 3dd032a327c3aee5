/*
 * Coroutine body that shows a long toast with the internet-connection-problems string, using the
 * context captured at construction.
 */
package app.tasks;

import android.content.Context;
import android.widget.Toast;

import com.globotel123.ui.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InternetProblemToastJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public InternetProblemToastJob(Context context, Continuation continuation) {
        // Arity 2 matches the scope and continuation passed to invoke.
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the context is carried into the new instance.
        return new InternetProblemToastJob(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InternetProblemToastJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A Toast must be shown from a thread with a Looper, usually the main thread; the 1 is
        // Toast.LENGTH_LONG. The text is resolved from resources each time the job runs.
        Toast.makeText(this.context, this.context.getString(R.string.internet_connection_problems), 1).show();
        return Unit.INSTANCE;
    }
}
