/*
 * Coroutine body that shows a long toast confirming that contacts permission was granted, using
 * the activity given at construction. create returns a new instance bound to the same activity.
 * invoke builds one and runs invokeSuspend at once, and that never suspends. Toast needs a thread
 * with a Looper, so this body has to run on such a thread.
 */
package app.contacts.support;

import android.app.Activity;
import android.widget.Toast;

import com.globotel123.ui.R;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ContactsPermissionToast extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Activity activity;

    public ContactsPermissionToast(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactsPermissionToast(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is discarded; invoke always returns Unit.
        ContactsPermissionToast toast = (ContactsPermissionToast) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        toast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any UI work.
        ResultKt.throwOnFailure(obj);
        Toast.makeText(activity, activity.getString(R.string.contacts_permission_granted), Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
