/*
 * A single-step coroutine. create clones it with the same adapter, contact, shared number
 * reference and holder for each launch, and invoke builds that copy and runs invokeSuspend at
 * once. invokeSuspend has no suspension point, so it rewrites the shared number and puts it on the
 * row's number view in one pass.
 */
package app.contacts.support;

import com.melnerio.managers.ManageNumbers;
import com.melnerio.model.ContactClass;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that shows a contact row's default number in international form.
 */
public final class BindContactNumberCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactsAdapter adapter;
    public final ContactClass contact;
    /**
     * A Ref.ObjectRef shared with the launching code, so the formatted number written here
     * replaces the value that code holds too.
     */
    public final Ref.ObjectRef number;
    public final ContactViewHolder holder;

    public BindContactNumberCoroutine(ContactsAdapter adapter, ContactClass contact, Ref.ObjectRef number, ContactViewHolder holder, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.contact = contact;
        this.number = number;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BindContactNumberCoroutine(adapter, contact, number, holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BindContactNumberCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before the number is touched.
        ResultKt.throwOnFailure(obj);
        number.element = ManageNumbers.toInternationalFormat((String) number.element);
        holder.numberView.setText((String) number.element);
        return Unit.INSTANCE;
    }
}
