/*
 * Written as a plain Function2 so that it can serve as a coroutine body: invoke takes the scope
 * and a continuation, fetches the activity's view model on each run, and hands that same
 * continuation to pollPendingSms along with the host activity.
 */
package app.auth.ui;

import com.melnerio.ui.viewmodels.SmsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that ComposeSmsActivityBase.onResume launches on the main dispatcher: it picks
 * up the following of messages still pending at the server (SmsViewModel.pollPendingSms), which
 * does nothing unless the view model's pendingRefresh flag is set.
 */
public final class ComposeResumeTask implements Function2<Object, Object, Object> {
    public final ComposeSmsActivityBase activity;

    public ComposeResumeTask(ComposeSmsActivityBase activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SmsViewModel viewModel = (SmsViewModel) this.activity.viewModel.getValue();
        // The result is returned unchanged, so if pollPendingSms suspends, its suspension marker
        // reaches the caller and this coroutine suspends too.
        return viewModel.pollPendingSms(this.activity.getHostActivity(), (Continuation) continuation);
    }
}
