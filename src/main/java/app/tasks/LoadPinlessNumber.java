/*
 * Checks a number string with ManageNumbers.isPhoneNumber and publishes the result to the
 * pinless-number view model's phoneLiveData. The number and the view model are fixed at
 * construction. create ignores its value argument and only rebinds them to a new continuation.
 */
package app.tasks;

import com.melnerio.managers.ManageNumbers;
import com.melnerio.ui.viewmodels.AddNewPinlessViewModel;

import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LoadPinlessNumber extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $number;
    public final AddNewPinlessViewModel viewModel;

    public LoadPinlessNumber(AddNewPinlessViewModel $this, String $number, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $this;
        this.$number = $number;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new LoadPinlessNumber(this.viewModel, this.$number, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadPinlessNumber) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableLiveData mutableLiveData = this.viewModel.phoneLiveData;
        // LiveData.setValue must run on the main thread, so this lambda has to be launched on a
        // main-thread dispatcher. Each run overwrites the previous check result.
        mutableLiveData.setValue(ManageNumbers.isPhoneNumber(this.$number));
        return Unit.INSTANCE;
    }
}
