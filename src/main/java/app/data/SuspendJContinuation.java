/*
 * Holds a label and the last result for ContactRepository.loadDefaultCountry; o stores its
 * argument, ORs the top bit into label and re-enters that method with this object.
 */
package app.data;

// Continuation state for ContactRepository.loadDefaultCountry
public final class SuspendJContinuation extends ig.c_2 {
    public int label; public Object result;
    public final ContactRepository repository;

    public SuspendJContinuation(ContactRepository repository, gg.g_2 completion) {
        super(completion);
        this.repository = repository;
    }
    @Override
    public final Object o(Object res) {
        result = res;
        label |= Integer.MIN_VALUE;
        return repository.loadDefaultCountry(null, this);
    }
}
