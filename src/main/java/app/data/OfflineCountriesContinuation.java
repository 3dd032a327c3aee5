/*
 * Keeps a label, the last result, a context and an OfflineCallingCountry array for
 * ContactRepository.saveOfflineCountries; o saves its argument into result, sets the top bit of
 * label and calls that method again with this object.
 */
package app.data;

import android.content.Context;

import com.melnerio.model.OfflineCallingCountry;

// Continuation state for ContactRepository.saveOfflineCountries
public final class OfflineCountriesContinuation extends ig.c_2 {
    public ContactRepository dao; public Context context; public int label; public Object result;
    public final ContactRepository repository;

    public OfflineCountriesContinuation(ContactRepository repository, gg.g_2 completion) {
        super(completion);
        this.repository = repository;
    }
    public OfflineCallingCountry[] countries;
    @Override
    public final Object o(Object res) {
        result = res;
        label |= Integer.MIN_VALUE;
        return repository.saveOfflineCountries(null, null, this);
    }
}
