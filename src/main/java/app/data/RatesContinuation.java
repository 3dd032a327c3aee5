/*
 * Keeps the suspended state of a loadOfflineCallingCountry call on the repository. On resume, o
 * saves the result, sets the resume flag and calls that method again, passing a null first
 * argument and itself.
 */
package app.data;

import android.content.Context;

public final class RatesContinuation extends ig.c_2 {
    public final ContactRepository database;
    public ContactRepository savedRepository;
    public Object result;
    public Context context;
    public int state;

    public RatesContinuation(ContactRepository repository, gg.g_2 continuation) {
        super(continuation);
        this.database = repository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Marks the suspended call as being resumed.
        this.state |= Integer.MIN_VALUE;
        return this.database.loadOfflineCallingCountry(null, this);
    }
}
