/*
 * Keeps a label, the last result and a context for ContactRepository.getContactDetailsByNumber; o
 * saves its argument, sets the top bit of label and re-enters that method, passing two nulls and
 * this object.
 */
package app.data;

import android.content.Context;

// Continuation state for ContactRepository.getContactDetailsByNumber
public final class SuspendCallContinuation extends ig.c_2 {
    public ContactRepository dao; public Context context; public int label;
    public final ContactRepository repository;

    public SuspendCallContinuation(ContactRepository repository, gg.g_2 completion) {
        super(completion);
        this.repository = repository;
    }
    public Object result;
    @Override
    public final Object o(Object res) {
        result = res;
        label |= Integer.MIN_VALUE;
        return repository.getContactDetailsByNumber(null, null, this);
    }
}
