/*
 * Keeps a label, the last result, a SpeedDialClass and a boolean for
 * ContactRepository.updateSpeedDial; o stores its argument, sets the top bit of label and calls
 * that method again with null, false and this object.
 */
package app.data;

import com.melnerio.model.SpeedDialClass;

// Continuation state for ContactRepository.updateSpeedDial
public final class SpeedDialContinuation extends ig.c_2 {
    public ContactRepository dao; public int label;
    public final ContactRepository repository;

    public SpeedDialContinuation(ContactRepository repository, gg.g_2 completion) {
        super(completion);
        this.repository = repository;
    }
    public SpeedDialClass speedDial; public boolean active; public Object result;
    @Override
    public final Object o(Object res) {
        result = res;
        label |= Integer.MIN_VALUE;
        return repository.updateSpeedDial(null, false, this);
    }
}
