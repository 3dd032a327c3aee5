/*
 * Sets OfflineCallingViewModel's countryList to a list captured at construction. Its body matches
 * OfflineCallingListPoster. create hands the same ArrayList object to each new instance, and
 * invoke runs the body immediately.
 */
package app.tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.melnerio.ui.viewmodels.OfflineCallingViewModel;

import java.util.ArrayList;

public final class OfflineCallingListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList $list;
    public final OfflineCallingViewModel viewModel;

    public OfflineCallingListUpdater(OfflineCallingViewModel offlineCallingViewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.viewModel = offlineCallingViewModel;
        this.$list = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OfflineCallingListUpdater(this.viewModel, this.$list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((OfflineCallingListUpdater) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Nothing checks the list, so a null list passed to the constructor is published as null.
        // The scope argument plays no part.
        this.viewModel.countryList.setValue(this.$list);
        return Unit.INSTANCE;
    }
}
