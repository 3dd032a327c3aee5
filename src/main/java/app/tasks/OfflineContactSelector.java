/*
 * Sets the offline-calling confirmation view model's contact data to the contact given at
 * construction. create passes the same view model and contact reference to each new instance, and
 * invoke runs that instance's invokeSuspend at once with Unit.
 */
package app.tasks;

import com.melnerio.model.ContactClass;
import com.melnerio.ui.viewmodels.OfflineCallingConfirmationViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OfflineContactSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfflineCallingConfirmationViewModel viewModel;
    public final ContactClass contact;

    public OfflineContactSelector(OfflineCallingConfirmationViewModel viewModel, ContactClass contact, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.contact = contact;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new OfflineContactSelector(viewModel, contact, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        OfflineContactSelector iVar = (OfflineContactSelector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        iVar.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The contact is passed on as given, null included, replacing whatever the contact data
        // held before.
        viewModel.getContactData().setValue(contact);
        return Unit.INSTANCE;
    }
}
