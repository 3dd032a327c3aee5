package app.contacts.support;

import android.content.Context;

import com.melnerio.ui.contact.ContactInfoViewModel;

/**
 * Coroutine body that looks up contact details by id through the view model's repository and
 * returns them as its result.
 */
public final class LoadContactNumbersCoroutine extends ig.i_2 implements og.p_2 {
    public final long contactId;
    public final Context context;
    public final ContactInfoViewModel viewModel;

    public LoadContactNumbersCoroutine(long contactId, Context appContext,
                                       ContactInfoViewModel contactInfoViewModel, gg.g_2 initialContinuation) {
        super(2, initialContinuation);
        this.viewModel = contactInfoViewModel;
        this.contactId = contactId;
        this.context = appContext;
    }

    @Override
    public final gg.g_2 a(Object value, gg.g_2 continuation) {
        // Copies id, context and model into a new instance for the given continuation.
        return new LoadContactNumbersCoroutine(contactId, context, viewModel, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((LoadContactNumbersCoroutine) a((yg.y_2) scope, (gg.g_2) continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(Object obj) {
        // Propagates an incoming failure before the repository call.
        z6.a_2.M(obj);
        // The lookup result is the coroutine's return value; nothing is posted to live data here.
        return viewModel.repository.getContactDetailsById(contactId, context);
    }
}
