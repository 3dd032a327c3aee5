/*
 * Holds a label, the last result and fields for a repository, a context and two lists for
 * ContactRepository.loadDefaultCountries; o stores its argument, sets the top bit of label and
 * re-enters that method with this object.
 */
package app.data;

import android.content.Context;

import java.util.ArrayList;

// Continuation state for ContactRepository.loadDefaultCountries
public final class ListSuspendContinuation extends ig.c_2 {
    public ContactRepository dao; public Context context; public ArrayList list; public int label; public Object result;
    public final ContactRepository repository;

    public ListSuspendContinuation(ContactRepository repository, gg.g_2 completion) {
        super(completion);
        this.repository = repository;
    }
    public ArrayList items;
    @Override
    public final Object o(Object res) {
        result = res;
        label |= Integer.MIN_VALUE;
        return repository.loadDefaultCountries(null, this);
    }
}
