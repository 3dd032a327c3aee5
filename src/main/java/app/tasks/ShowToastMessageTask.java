/*
 * Resolves a string resource through the stored Context and shows it as a long toast when run as a
 * coroutine body. Each call to invoke goes through create, so the Context and resource id given to
 * the constructor are reused unchanged.
 */
package app.tasks;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ShowToastMessageTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    /**
     * The id is looked up when the body runs, and an id that is not a string resource makes
     * getString throw before any toast appears.
     */
    public final int messageResId;

    public ShowToastMessageTask(Context context, int messageResId, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.messageResId = messageResId;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShowToastMessageTask task = (ShowToastMessageTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowToastMessageTask(this.context, this.messageResId, continuation);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // 1 is the value of Toast.LENGTH_LONG, and a Toast must be created on a thread that has a
        // Looper.
        Toast.makeText(this.context, this.context.getString(this.messageResId), 1).show();
        return Unit.INSTANCE;
    }
}
