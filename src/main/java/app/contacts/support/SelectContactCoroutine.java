package app.contacts.support;

import com.melnerio.model.ContactClass;
import com.melnerio.ui.contact.ContactInfoViewModel;

/**
 * Coroutine body that pushes one contact into the view model's numbers live data.
 */
public final class SelectContactCoroutine extends ig.i_2 implements og.p_2 {
    public final ContactClass contact;
    public final ContactInfoViewModel viewModel;

    public SelectContactCoroutine(ContactInfoViewModel contactInfoViewModel, ContactClass contactClass,
                                  gg.g_2 initialContinuation) {
        super(2, initialContinuation);
        this.contact = contactClass;
        this.viewModel = contactInfoViewModel;
    }

    @Override
    public final gg.g_2 a(Object value, gg.g_2 continuation) {
        // Fresh instance per start, carrying the same contact and model.
        return new SelectContactCoroutine(viewModel, contact, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((SelectContactCoroutine) a((yg.y_2) scope, (gg.g_2) continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(Object obj) {
        // A failed prior result is rethrown here, so nothing is posted on failure.
        z6.a_2.M(obj);
        viewModel.numbersLiveData.j(contact);
        return cg.k_2.a;
    }
}
