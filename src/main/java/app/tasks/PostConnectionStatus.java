/*
 * Turns a connection status string into an integer code and posts it to the main activity view
 * model's connectionLiveData. The status is fixed at construction, and create ignores its first
 * argument.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.MainActivityViewModel;

import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import helpers.KotlinIntrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

public final class PostConnectionStatus extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $status;
    public final MainActivityViewModel viewModel;

    public PostConnectionStatus(MainActivityViewModel $this, String $status, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $this;
        this.$status = $status;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new PostConnectionStatus(this.viewModel, this.$status, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostConnectionStatus) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer value;
        ResultKt.throwOnFailure(obj);
        MutableLiveData mutableLiveData = this.viewModel.connectionLiveData;
        String str = this.$status;
        // Only the string "online" gives 1. "offline" and every other status post 3, because both
        // arms of the inner test yield 3; for example, "Online" posts 3.
        if (KotlinIntrinsics.areEqual(str, "online")) {
            value = Integer.valueOf(1);
        } else {
            value = KotlinIntrinsics.areEqual(str, "offline") ? Integer.valueOf(3) : Integer.valueOf(3);
        }
        // setValue needs the main thread, so this lambda must be launched on a main-thread scope.
        mutableLiveData.setValue(value);
        return Unit.INSTANCE;
    }
}
