/*
 * Carries state for ContactInfoViewModel.updateContactRates across suspensions; its fields are
 * storage that the function reads and writes through this object. On resumption, o stores the
 * delivered value, sets the sign bit of stateFlags and re-enters updateContactRates with itself as
 * continuation.
 */
package app.contacts.support;

import android.content.Context;

import com.melnerio.model.ContactClass;
import com.melnerio.model.ContactNumberClass;
import com.melnerio.ui.contact.ContactInfoViewModel;

import java.util.Iterator;

public final class FetchContactsContinuation extends ig.c_2 {
    public int stateFlags;
    public Object result;
    public final ContactInfoViewModel viewModel;
    public ContactClass contact;
    public Context context;
    public Iterator contactIterator;
    public ContactNumberClass currentNumber;
    public ContactInfoViewModel model;

    public FetchContactsContinuation(ContactInfoViewModel contactInfoViewModel, gg.g_2 continuation) {
        super(continuation);
        this.viewModel = contactInfoViewModel;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // The arguments passed are null; updateContactRates takes what it needs from this object.
        this.stateFlags |= Integer.MIN_VALUE;
        return ContactInfoViewModel.updateContactRates(this.viewModel, null, null, this);
    }
}
