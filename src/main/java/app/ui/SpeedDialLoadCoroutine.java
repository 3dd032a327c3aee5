/*
 * Runs a speed-dial lookup as a coroutine body: it reads the dial pad fragment's speed-dial view
 * model and returns the repository's match for a query fixed at construction. The create and
 * invoke overrides let the coroutine machinery make a fresh copy for each run and start it with
 * Unit.
 */
package app.ui;

import com.melnerio.ui.viewmodels.SpeedDialViewModel;

import types.Unit;

import continuations.Continuation;

import coroutines.SuspendLambda;

import functions.Function2;

import scopes.CoroutineScope;

import results.Results;

public final class SpeedDialLoadCoroutine extends SuspendLambda implements Function2 {

    public final DialPadFragment viewModelHost;
    public final String query;

    public SpeedDialLoadCoroutine(DialPadFragment dialPadFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModelHost = dialPadFragment;
        this.query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance that shares the fragment and query but has its own
        // continuation.
        return new SpeedDialLoadCoroutine(viewModelHost, query, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope only to satisfy create's signature; the
        // body never uses it.
        return ((SpeedDialLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if the resumed value is a failure, so a failed result never reaches the lookup.
        Results.throwOnFailure(obj);
        // The view model is taken through getValue when the body runs, not when the coroutine is
        // built.
        SpeedDialViewModel speedDialViewModel = (SpeedDialViewModel) this.viewModelHost.speedDialViewModel.getValue();
        String str = this.query;
        // findSpeedDial is called without a continuation, so its result is returned directly as
        // the coroutine's result; a null query returns null without touching the repository.
        if (str != null) {
            return speedDialViewModel.repository.findSpeedDial(str);
        }
        return null;
    }
}
