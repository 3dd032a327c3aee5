package app.tasks;

import com.melnerio.model.ContactClass;
import com.melnerio.ui.viewmodels.OfflineCallingConfirmationViewModel;

/**
 * Posts the chosen contact to selectedContact.
 */
public final class OfflineContactSelector extends ig.i_2 implements og.p_2 {
    public final OfflineCallingConfirmationViewModel viewModel;
    public final ContactClass contact;

    public OfflineContactSelector(OfflineCallingConfirmationViewModel viewModel, ContactClass contact, gg.g_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.contact = contact;
    }

    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        return new OfflineContactSelector(viewModel, contact, continuation);
    }

    public final Object h(Object obj, Object obj2) {
        OfflineContactSelector iVar = (OfflineContactSelector) a((yg.y_2) obj, (gg.g_2) obj2);
        cg.k_2 unit = cg.k_2.a;
        iVar.o(unit);
        return unit;
    }

    public final Object o(Object obj) {
        z6.a_2.M(obj);
        // A null contact is posted unchanged, so observers must accept null.
        viewModel.selectedContact.j(contact);
        return cg.k_2.a;
    }
}
