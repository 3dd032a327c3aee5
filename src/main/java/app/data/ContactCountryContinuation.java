/*
 * Keeps a label, the last result, a contact and a country for
 * ContactRepository.resolveContactCountry; o stores the incoming value, sets the top bit of label
 * and calls that method again, passing only this object.
 */
package app.data;

import com.melnerio.model.ContactClass;
import com.melnerio.model.CountryCodeClass;

// Continuation state for ContactRepository.resolveContactCountry
public final class ContactCountryContinuation extends ig.c_2 {
    public int label; public ContactClass contact; public CountryCodeClass country; public Object result;
    public final ContactRepository repository;

    public ContactCountryContinuation(ContactRepository repository, gg.g_2 completion) {
        super(completion);
        this.repository = repository;
    }
    @Override
    public final Object o(Object res) {
        result = res;
        label |= Integer.MIN_VALUE;
        return repository.resolveContactCountry(null, null, this);
    }
}
