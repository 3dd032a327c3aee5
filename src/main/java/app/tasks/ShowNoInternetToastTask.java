/*
 * Shows a long toast with the internet-connection-problems string when run as a coroutine body.
 * The Context serves both the string lookup and the toast, and the text is resolved each time the
 * body runs.
 */
package app.tasks;

import android.content.Context;
import android.widget.Toast;

import com.globotel123.ui.R;

import lang.Unit;
import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import scopes.CoroutineScope;
import results.ResultKt;

public final class ShowNoInternetToastTask extends SuspendLambda implements Function2 {

    public final Context context;

    public ShowNoInternetToastTask(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShowNoInternetToastTask task = (ShowNoInternetToastTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowNoInternetToastTask(this.context, continuation);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
         // Duration 1 is Toast.LENGTH_LONG; Toast needs a thread with a Looper, so this body
         // belongs on the main thread.
         Toast.makeText(this.context, this.context.getString(R.string.internet_connection_problems), 1).show();
        return Unit.INSTANCE;
    }
}
