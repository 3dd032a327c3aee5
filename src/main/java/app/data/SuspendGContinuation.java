/*
 * Holds a label and the last result for ContactRepository.findCountryCode; o stores its argument,
 * sets the top bit of label and calls that method again with null and this object.
 */
package app.data;

// Continuation state for ContactRepository.findCountryCode
public final class SuspendGContinuation extends ig.c_2 {
    public ContactRepository dao; public int label; public Object result;
    public final ContactRepository repository;

    public SuspendGContinuation(ContactRepository repository, gg.g_2 completion) {
        super(completion);
        this.repository = repository;
    }
    @Override
    public final Object o(Object res) {
        result = res;
        label |= Integer.MIN_VALUE;
        return repository.findCountryCode(null, this);
    }
}
