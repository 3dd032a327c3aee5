package app.contacts.support;

import com.melnerio.model.ContactClass;
import com.melnerio.ui.contact.ContactInfoViewModel;

/**
 * Coroutine body that posts a contact and then clears the loading flag.
 */
public final class MarkContactSelectedCoroutine extends ig.i_2 implements og.p_2 {
    public final ContactClass contact;
    public final ContactInfoViewModel viewModel;

    public MarkContactSelectedCoroutine(ContactInfoViewModel contactInfoViewModel, ContactClass contactClass,
                                        gg.g_2 initial) {
        super(2, initial);
        this.contact = contactClass;
        this.viewModel = contactInfoViewModel;
    }

    @Override
    public final gg.g_2 a(Object value, gg.g_2 initial) {
        // New instance per start; the value argument is unused.
        return new MarkContactSelectedCoroutine(viewModel, contact, initial);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((MarkContactSelectedCoroutine) a((yg.y_2) scope, (gg.g_2) continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(Object obj) {
        // Stops with the incoming failure, leaving the loading flag unchanged.
        z6.a_2.M(obj);
        viewModel.numbersLiveData.j(contact);
        // Loading is cleared only after the contact is posted, so observers see the data before
        // the spinner goes away.
        viewModel.isLoading.j(Boolean.FALSE);
        return cg.k_2.a;
    }
}
