/*
 * Holds a label, the last result and a list for ContactRepository.getDistinctCountryCodes; o
 * stores its argument, sets the top bit of label and re-enters that method with this object.
 */
package app.data;

import java.util.ArrayList;

// Continuation state for ContactRepository.getDistinctCountryCodes
public final class RecentItemsContinuation extends ig.c_2 {
    public int label; public Object result;
    public final ContactRepository repository;

    public RecentItemsContinuation(ContactRepository repository, gg.g_2 completion) {
        super(completion);
        this.repository = repository;
    }
    public ArrayList items;
    @Override
    public final Object o(Object res) {
        result = res;
        label |= Integer.MIN_VALUE;
        return repository.getDistinctCountryCodes(this);
    }
}
