/*
 * Runs a block on a context built from the caller's context plus the HandlerDispatcher's immediate
 * dispatcher, and exposes it as a suspending call through a.
 */
package androidx.lifecycle;

import core.UnitValue;

import coroutines.DispatcherHolder;

import dispatch.MainLoader;

import execution.ExecutionContext;
import execution.ResumeHandle;

import handlers.HandlerDispatcher;

import runtime.ContextSwitch;
import runtime.KotlinIntrinsics;

import scheduling.DefaultScheduler;

import suspension.SuspendMarker;

public final class m0_2 {
    public final j_2 a;
    public final ExecutionContext b;

    public m0_2(j_2 target, ExecutionContext context) {
        KotlinIntrinsics.checkNotNullParameter(target, "target");
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        a = target;
        // Read only for its class-initialisation side effect.
        DefaultScheduler scheduler = DispatcherHolder.defaultDispatcher;
        b = context.plus(((HandlerDispatcher) MainLoader.dispatcher).immediate);
    }

    public final Object a(Object value, ResumeHandle continuation) {
        l0_2 block = new l0_2(this, value, null);
        // The block's own result is dropped: a returns either the suspend marker, meaning the
        // caller must wait, or Unit.
        Object result = ContextSwitch.withContext(continuation, b, block);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
