/*
 * Carries state for ContactInfoViewModel.formatNumbersList across suspensions; the fields are
 * storage the function reads and writes through this object. On resumption, o stores the delivered
 * value, sets the sign bit of stateFlags and re-enters formatNumbersList with itself as
 * continuation.
 */
package app.contacts.support;

import com.melnerio.model.ContactNumberClass;
import com.melnerio.ui.contact.ContactInfoViewModel;

import java.util.Iterator;

public final class FetchRatesContinuation extends ig.c_2 {
    public int stateFlags;
    public Object result;
    public final ContactInfoViewModel model;
    public Object countryCode;
    public Object contactList;
    public Object contactsSnapshot;
    public Object pendingNumbers;
    public Object pendingResult;
    public ContactNumberClass currentNumber;
    public Iterator numberIterator;
    public ContactInfoViewModel viewModel;

    public FetchRatesContinuation(ContactInfoViewModel contactInfoViewModel, gg.g_2 continuation) {
        super(continuation);
        this.model = contactInfoViewModel;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Bit 31 (Integer.MIN_VALUE) is what this step sets; the arguments are null because the
        // state travels in this object.
        this.stateFlags |= Integer.MIN_VALUE;
        return ContactInfoViewModel.formatNumbersList(this.model, null, null, this);
    }
}
