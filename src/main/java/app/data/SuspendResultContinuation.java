/*
 * Holds a label and the last result for ContactRepository.getContactUri; o saves its argument,
 * sets the top bit of label and calls that method again with two nulls and this object.
 */
package app.data;

// Continuation state for ContactRepository.getContactUri
public final class SuspendResultContinuation extends ig.c_2 {
    public int label; public Object result;
    public final ContactRepository repository;

    public SuspendResultContinuation(ContactRepository repository, gg.g_2 completion) {
        super(completion);
        this.repository = repository;
    }
    @Override
    public final Object o(Object res) {
        result = res;
        label |= Integer.MIN_VALUE;
        return repository.getContactUri(null, null, this);
    }
}
