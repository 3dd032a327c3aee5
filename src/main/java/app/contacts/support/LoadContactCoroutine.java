/*
 * Looks up the SMS thread for a contact's default number and hands it to the ContactInfo adapter.
 * ContactInfoUpdater launches it on the IO dispatcher while it renders the contact. The number is
 * normalized through ManageNumbers before the repository lookup, and setSmsThread receives
 * whatever the repository returns.
 */
package app.contacts.support;

import com.melnerio.managers.ManageNumbers;
import com.melnerio.model.ContactClass;
import com.melnerio.model.SmsThread;
import com.melnerio.ui.contact.ContactInfo;
import com.melnerio.ui.contact.ContactInfoViewModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadContactCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactInfo info;
    public final ContactClass contact;

    public LoadContactCoroutine(ContactInfo contactInfo, ContactClass contactClass, Continuation continuation) {
        super(2, continuation);
        this.info = contactInfo;
        this.contact = contactClass;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new LoadContactCoroutine(info, contact, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Builds a new instance and runs its body straight away; the body never suspends, so
        // invoke returns Unit.
        LoadContactCoroutine loadContactCoroutine = (LoadContactCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        loadContactCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int unsetState = ContactInfo.UNSET_STATE;
        ContactInfo contactInfo = info;
        ContactInfoViewModel viewModel = contactInfo.getViewModel();
        String defNumber = contact.getDefNumber();
        SmsThread findThreadByNumber = null;
        // Without a default number no lookup is made, and the adapter's thread is set to null.
        if (defNumber != null) {
            viewModel.manageNumbers.getClass();
            findThreadByNumber = viewModel.repository.findThread(ManageNumbers.normalizeNumber(defNumber));
        }
        contactInfo.getContactAdapter().setSmsThread(findThreadByNumber);
        return Unit.INSTANCE;
    }
}
