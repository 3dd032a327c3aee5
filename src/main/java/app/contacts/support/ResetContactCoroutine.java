package app.contacts.support;

import com.melnerio.model.ContactClass;
import com.melnerio.ui.contact.ContactInfoViewModel;

/**
 * Coroutine body that reposts a contact and ends the loading state.
 */
public final class ResetContactCoroutine extends ig.i_2 implements og.p_2 {
    public final ContactClass contact;
    public final ContactInfoViewModel viewModel;

    public ResetContactCoroutine(ContactInfoViewModel contactInfoViewModel, ContactClass contactClass,
                                 gg.g_2 initial) {
        super(2, initial);
        this.contact = contactClass;
        this.viewModel = contactInfoViewModel;
    }

    @Override
    public final gg.g_2 a(Object value, gg.g_2 initial) {
        // Rebinds the same contact and model to a new continuation.
        return new ResetContactCoroutine(viewModel, contact, initial);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((ResetContactCoroutine) a((yg.y_2) scope, (gg.g_2) continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(Object obj) {
        // On a failure result nothing is posted and loading stays set.
        z6.a_2.M(obj);
        viewModel.numbersLiveData.j(contact);
        // Loading cleared after the contact post, same order as the selection path.
        viewModel.isLoading.j(Boolean.FALSE);
        return cg.k_2.a;
    }
}
